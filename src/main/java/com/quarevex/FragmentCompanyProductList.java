/*
 * Shows one company's products as a paged list under a banner carousel, with a bar that sorts by
 * price, clicks or recency and a button that switches between a two-column grid and a
 * single-column list. The company id from the hosting activity's intent builds a query URL;
 * initData appends the page number and sends a GET, and responseSucceed parses the JSON and either
 * replaces or extends the shared product list. Results then go through handler messages, which
 * build or refresh the two adapters that share that one list. The fields url, page, flag, fullgrid
 * and the three sort toggles are read and written by the click listeners, the network callbacks
 * and the handler.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.adapter.ProductAdapter;
import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.entity.ProductEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentCompanyProductlistBinding;

/**
 * Receives its own HTTP results through the IHttpRequest callbacks responseSucceed and
 * requestFailure.
 */
public class FragmentCompanyProductList extends BaseCompanyFragment implements IHttpRequest {
    private FragmentCompanyProductlistBinding mBinding = null;
    /**
     * Holds the most recently parsed response and is replaced on each successful "40000" reply, so
     * after a load-more it describes only the latest page, not the whole list.
     */
    private ProductEntity productEntity = new ProductEntity();
    private ProductAdapter productAdapter;
    private SecondaryClassifyListAdapter linerAdapter;
    /**
     * Backing list shared by both adapters; page one replaces the reference, and later pages are
     * appended to it in place.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
    /**
     * One-based page number: raised by load-more, reset to 1 by refresh or any sort change, and
     * lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * True while the pending request is a load-more, so responseSucceed appends instead of
     * replacing.
     */
    private Boolean flag = false;
    /**
     * True selects the two-column grid adapter, false the single-column list adapter.
     */
    private Boolean fullgrid = true;
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    /**
     * Never reassigned in this class, so every sorted URL carries this initial value as its title
     * parameter.
     */
    private String title = "";
    private String companyID = "";
    /**
     * Always ends with "page=" followed by the current page number, because initData rewrites only
     * the text after the last "=".
     */
    private String url = "";
    private String identification = "";
    /**
     * Sort toggles use "0" and "1"; each sort click reads its own toggle to pick the direction and
     * resets the other two to "0".
     */
    private String tprice = "0";
    private String tclick = "0";
    private String tnews = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment manager.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_productlist, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolBar();
        companyID = context.getIntent().getStringExtra("id");
        // The first URL has no title or nav_id; the sort buttons build the longer form.
        url = "apps/product/index?company_id=" + companyID + "&page=";
        initView();
        // Shows the loading indicator, which stopLoad later dismisses in the handler or in either
        // network callback.
        startLoad(4);
        // The first request is sent before the refresh and sort listeners exist; its result
        // arrives later through responseSucceed.
        initData();
        initOnClick();

    }
    private void initView() {
        // Created once and reused on every switch; the grid manager is recreated with each
        // first-page load.
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
    }
    private void initToolBar() {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Carousel height is half the screen width, e.g. a 1080 px wide screen gives a 540 px tall
        // banner.
        linearParams.height = CommonUntil.getScreenWidth(context) / 2;
        mBinding.ivCarousel.setLayoutParams(linearParams);
    }
    // 1: first page loaded, 2: more items appended, 3: switch between grid and list layout
    Handler handler = new Handler() {
        // The no-argument Handler uses the looper of the thread that constructs this fragment, so
        // the view updates below run there rather than on the network callback thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // An empty carousel hides the banner; only a first-page load reaches this check.
                if (productEntity.getList().getCarousel().size() != 0) {
                    initCycle();
                } else {
                    mBinding.ivCarousel.setVisibility(View.GONE);
                }
                // New adapters are made on every first-page load because responseSucceed has just
                // replaced the listBean reference that the old adapters still hold.
                productAdapter = new ProductAdapter(context, listBean);
                linerAdapter = new SecondaryClassifyListAdapter(context, listBean);
                fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
                if (fullgrid) {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_grids));
                    mBinding.rvProduct.setAdapter(productAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyGridLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                } else {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_lines));
                    mBinding.rvProduct.setAdapter(linerAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                }

            } else if (msg.what == 2) {
                // Both adapters are notified even though only one is attached, so the idle one is
                // current when the layout is switched.
                productAdapter.notifyDataSetChanged();
                linerAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                // Switching reuses the existing adapters and layout managers and sends no request.
                if (fullgrid) {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_grids));
                    mBinding.rvProduct.setAdapter(productAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyGridLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                } else {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_lines));
                    mBinding.rvProduct.setAdapter(linerAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                }

            }
            // Item listeners are bound again after every message, because a first-page load
            // creates adapters that have none; the check uses the latest response, so an empty
            // page skips rebinding.
            if (productEntity.getList().getProduct_list().size() > 0) {
                ProductItemOnclick();
            }
            // Both indicators are finished whatever started the load, since the handler cannot
            // tell a refresh from a load-more.
            stopLoad();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishRefreshLoadMore();
        }
    };
    private void initOnClick() {
        // responseSucceed turns load-more off when a page comes back empty and back on when one
        // has items.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Page is raised before the request; requestFailure lowers it again if this
                // load-more fails.
                flag = true;
                page = page + 1;
                initData();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh reloads page 1 with the current sort URL and replaces the list.
                flag = false;
                page = 1;
                initData();
            }
        });
        mBinding.tvcommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default order uses nav_id 0 and clears all three toggles and arrows, so the next
                // sort click starts at its first direction.
                tprice = "0";
                tclick = "0";
                tnews = "0";
                mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 0 + "&page=";
                startLoad(4);
                // page and flag must be reset before initData, which reads page to finish the URL.
                page = 1;
                flag = false;
                initData();
            }
        });
        mBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                // Resetting the other toggles means returning to click or recency sorting starts
                // at its first direction again.
                tclick = "0";
                tnews = "0";
                // Alternates between nav_id 1 with the up arrow and nav_id 2 with the down arrow:
                // clicks give 1, 2, 1, and so on.
                switch (tprice) {
                    case "0":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 1 + "&page=";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tprice = "1";
                        break;
                    case "1":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 2 + "&page=";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tprice = "0";
                        break;
                }
                startLoad(4);
                page = 1;
                flag = false;
                initData();
            }
        });
        mBinding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tprice = "0";
                tnews = "0";
                // Same alternation for clicks, using nav_id 3 then 4.
                switch (tclick) {
                    case "0":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 3 + "&page=";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tclick = "1";
                        break;
                    case "1":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 4 + "&page=";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tclick = "0";
                        break;
                }
                startLoad(4);
                page = 1;
                flag = false;
                initData();
            }
        });
        mBinding.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.black));
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tprice = "0";
                tclick = "0";
                // Same alternation for recency, using nav_id 5 then 6.
                switch (tnews) {
                    case "0":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 5 + "&page=";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tnews = "1";
                        break;
                    case "1":
                        url = "apps/product/index?company_id=" + companyID + "&title=" + title + "&nav_id=" + 6 + "&page=";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tnews = "0";
                        break;
                }
                startLoad(4);
                page = 1;
                flag = false;
                initData();
            }
        });
        mBinding.llgrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the mode; message 3 swaps adapter and layout manager and keeps the
                // loaded items.
                if (fullgrid) {
                    fullgrid = false;
                    handler.sendEmptyMessage(3);
                } else {
                    fullgrid = true;
                    handler.sendEmptyMessage(3);
                }

            }
        });
    }
    /**
     * Works only while the page number is the last parameter. Example: "...&page=" with page 2
     * becomes "...&page=2"; with page 3 the text after the last "=" is cut and "...&page=3"
     * results.
     */
    private void initData() {
        // the page number is the last query value; replace it with the current page
        if (url.substring(url.length() - 1).equals("=")) {
            url = url + page;
        }else{
            String oldUrl = url.substring(0,url.lastIndexOf("=")+1);
            url = oldUrl+page;
        }
        // The callbacks on this fragment receive the result; the type argument 0 comes back as
        // type in responseSucceed, which does not read it.
        httpGetRequset(this, url, null, null, 0);
    }
    /**
     * Both listeners read listBean at click time, so the position indexes the current shared list
     * and passes that product's id to the detail screen.
     */
    private void ProductItemOnclick() {
        productAdapter.setOnItemClickLitener(new ProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundles = new Bundle();
                bundles.putString("id", listBean.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundles);
            }
        });
        if (linerAdapter != null) {
            linerAdapter.setOnItemClickLitener(new SecondaryClassifyListAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundles = new Bundle();
                    bundles.putString("id", listBean.get(position).getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundles);
                }
            });
        }
    }
    /**
     * Each carousel entry becomes a map whose "id" key holds the entry URL and whose "image" key
     * holds the thumbnail, the form given to the cycle view.
     */
    private void initCycle() {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < productEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", productEntity.getList().getCarousel().get(i).getUrl());
            map.put("image", productEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(map);
        }
        mBinding.ivCarousel.setImageResources(list, mAdCycleViewListener);
    }

    /**
     * Clicks are routed by the first keyword found in the entry URL; the id is the text after the
     * first "&id=", e.g. "...news_detail&id=15" splits into two parts and gives "15". URLs
     * matching no keyword open in the web activity.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
            if(productEntity.getList().getCarousel().get(postion).getUrl().contains("news_detail")){
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityInformationsDetails.class, bundle);
            }else if(productEntity.getList().getCarousel().get(postion).getUrl().contains("need_detail")){
                bundle.putString("id",productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            }else if(productEntity.getList().getCarousel().get(postion).getUrl().contains("company_home")){
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                GoToActivity.gotoCompany(context, bundle);
            }else if(productEntity.getList().getCarousel().get(postion).getUrl().contains("product_detail")){
                bundle.putString("id",productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityProductDetail.class, bundle);
            }else{
                bundle.putString("url", productEntity.getList().getCarousel().get(postion).getUrl());
                StartActivity(ActivityWeb.class, bundle);
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Image loading is delegated to the base fragment's LoadImage.
            LoadImage(imageView, imageURL);
        }
    };
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mBinding.scrollView != null && mBinding.scrollView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if(mBinding.scrollView!=null){
            mBinding.scrollView.smoothScrollBy(0,y);
        }

    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("40000")) {
                productEntity = JSON.parseObject(s, ProductEntity.class);
                // An empty page disables load-more and sends message 3, which reapplies the
                // current layout and finishes the indicators without changing listBean; page keeps
                // its raised value until the next refresh or sort.
                if (productEntity.getList().getProduct_list().size() == 0) {
                    mBinding.refresh.setLoadMore(false);
                    handler.sendEmptyMessage(3);
                } else {
                    mBinding.refresh.setLoadMore(true);
                    if (flag) {
                        listBean.addAll(productEntity.getList().getProduct_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // The reference itself is replaced, which is why message 1 must build new
                        // adapters rather than notify the old ones.
                        listBean = productEntity.getList().getProduct_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            // A parse error is only printed; the handler is not messaged, so the indicators are
            // not finished here.
            e.printStackTrace();
        }
    }
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        if (flag) {
            page = page - 1;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
