/*
 * Shows a paged, sortable product list for one category, with a carousel above it, and lets the
 * user switch between a two-column grid and a single-column list. Every load goes through
 * initData, which finishes url with the current page and sends a GET with this fragment as the
 * IHttpRequest callback. responseSucceed either replaces or extends listBean, depending on flag,
 * and posts a message to handler, which builds or refreshes the adapters. Sorting, searching,
 * pull-to-refresh and load-more each set url, page and flag before calling initData, so those
 * three fields are the state that ties the flows together.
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

import com.activity.ActivityProductDetail;
import com.adapter.ProductAdapter;
import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ClassUtils;
import com.common.LSharePreference;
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
import org.obvaren.eswp.databinding.FragmentCategoryProductBinding;

public class FragmentCategoryProduct extends BaseFragment implements IHttpRequest {
    private SecondaryClassifyListAdapter linerAdapter;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FragmentCategoryProductBinding mBinding;
    /**
     * Holds the most recently parsed response. handler reads its carousel and product list, so it
     * is reassigned before any message is posted from responseSucceed.
     */
    private ProductEntity productEntity = new ProductEntity();
    /**
     * Both adapters are built over this list. A first page replaces the reference, and load-more
     * appends to it in place, which is why appends only need a notify.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
    /**
     * One-based page number. Load-more increments it before the request, and refresh and search
     * put it back to 1.
     */
    private int page = 1;
    /**
     * When true, the next successful response is appended as a load-more. When false, it replaces
     * the list.
     */
    private Boolean flag = false;
    private ProductAdapter productAdapter;
    /**
     * True selects productAdapter with the two-column grid manager. False selects linerAdapter
     * with the linear manager.
     */
    private Boolean fullgrid = true;
    private String title = "", cid = "",company_id="";
    /**
     * Always ends with "page=" so initData can put the page number after the last '='. The field
     * initializer runs while title, cid and company_id are still empty strings.
     */
    private String url = "apps/product/index?title=" + title + "&cid=" + cid + "&company_id="+company_id+"&page=";
    private int layoutTop = 0;
    /**
     * Sort code. "0" is the default order, and the pairs 1/2, 3/4 and 5/6 are the two directions
     * for price, click and news.
     */
    private String nav_id = "0";
    // 1: first page loaded, 2: more items appended, 3: no items returned or layout toggled
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopLoad();
            if (msg.what == 1) {
                mBinding.loadend.setVisibility(View.GONE);
                // The carousel is filled from the current response and hidden when it has no
                // entries.
                if (productEntity.getList().getCarousel().size() != 0) {
                    initCycle();
                } else {
                    mBinding.ivCarousel.setVisibility(View.GONE);
                }
                // The adapters are recreated on every first page because listBean may now be a
                // different list object from the one the old adapters hold.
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
                // Both adapters wrap the same listBean, so both see the appended rows whichever
                // one is attached.
                productAdapter.notifyDataSetChanged();
                linerAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                // The empty-state view is shown only for a non-append load that leaves no rows.
                // For example, a first-page search that returns nothing.
                if (!flag) {
                    if (listBean.size() == 0) {
                        mBinding.loadend.setVisibility(View.VISIBLE);
                    }
                }
                // Message 3 also serves the grid toggle: it reattaches the adapter and layout
                // manager that match fullgrid without sending a request.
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
            // Item click listeners are attached again after each message because message 1 may
            // have replaced the adapters.
            if (productEntity.getList().getProduct_list().size() > 0) {
                ProductItemOnclick();
            }
            stopLoad();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishRefreshLoadMore();
        }
    };
    private ArrayList<Map<String, String>> list;
    /**
     * Carousel images are loaded through LoadImage. A tap passes the carousel map list and the
     * tapped index on to ClassUtils.ivCarousel.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            ClassUtils.ivCarousel(context, list, postion);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_product, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments supply the category and company, and url is rebuilt because the field
        // initializer used empty values.
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
            company_id = getArguments().getString("company_id");
            url = "apps/product/index?cid=" + cid + "&title=" + title + "&company_id="+company_id+"&page=";
        }
        startLoad(4);
        initView();
        initData();
        initOnClick();
        layoutTop = mBinding.limg.getHeight() + mBinding.limg.getBottom();
    }

    /**
     * The search starts again from page 1 with a replace rather than an append. The list is
     * cleared first and message 2 empties the visible rows before the request goes out. The title
     * given here goes into url and is kept in the title field so later sorts keep the filter.
     */
    public void search(String title) {
        this.title = title;
        flag = false;
        page = 1;
        url = "apps/product/index?cid=" + cid + "&title=" + title + "&company_id="+company_id+"&page=";
        listBean.clear();
        handler.sendEmptyMessage(2);
        initData();
    }

    private void initView() {
        // The click-sort control is hidden when the stored template setting is "4".
        if(LSharePreference.getInstance(context).getString("index_template").equals("4")){
            mBinding.llClick.setVisibility(View.GONE);
        }
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
    }

    private void initOnClick() {
        // The retry button on the error layout repeats the request for the current url and page.
        mBinding.include.btnOk.setOnClickListener(view -> {
            initData();
        });
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more sets flag so the response is appended, and increments page before
                // initData writes it into url.
                flag = true;
                page++;
                initData();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Moves lliner back under lineTop2 if it is elsewhere. It is removed from lineTop1
                // first because a view can have only one parent.
                if (mBinding.lliner.getParent() != mBinding.lineTop2) {
                    mBinding.lineTop1.removeView(mBinding.lliner);
                    mBinding.lineTop2.addView(mBinding.lliner);
                }
                flag = false;
                page = 1;
                initData();
            }
        });
        mBinding.tvcommon.setOnClickListener(view -> {
            nav_id = "0";
            setUpdate("0");
        });
        mBinding.llPrice.setOnClickListener(view -> {
            // Tapping price flips between 1 and 2. Coming from any other sort always starts at 1,
            // which shows the ic_tops arrow. The click and news controls below follow the same
            // pattern.
            if (nav_id.equals("1")) {
                nav_id = "2";
                setUpdate("2");
            } else {
                nav_id = "1";
                setUpdate("1");
            }
        });
        mBinding.llClick.setOnClickListener(view -> {
            if (nav_id.equals("3")) {
                nav_id = "4";
                setUpdate("4");
            } else {
                nav_id = "3";
                setUpdate("3");
            }
        });
        mBinding.llNews.setOnClickListener(view -> {
            if (nav_id.equals("5")) {
                nav_id = "6";
                setUpdate("6");
            } else {
                nav_id = "5";
                setUpdate("5");
            }
        });
        // Only flips fullgrid and posts message 3. No data is reloaded.
        mBinding.llgrid.setOnClickListener(view -> {
            if (fullgrid) {
                fullgrid = false;
                handler.sendEmptyMessage(3);
            } else {
                fullgrid = true;
                handler.sendEmptyMessage(3);
            }
        });
    }

    private void initData() {
        startLoad(4);
        // the url ends with "page=", so the page number is appended or replaces the previous one
        if(url.substring(url.length()-1).equals("=")){
            url = url + page;
        }else{
            String oldUrl = url.substring(0,url.lastIndexOf("=")+1);
            url = oldUrl + page;
        }
        // Request type 0 is passed, and responseSucceed does not branch on type.
        OkHttp.GetRequset(this, url, null, null, 0);
    }

    private void ProductItemOnclick() {
        // Listeners read listBean at click time, so the position indexes the current list and
        // passes that product's id to the detail screen.
        productAdapter.setOnItemClickLitener(new ProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listBean.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
        if (linerAdapter != null) {
            linerAdapter.setOnItemClickLitener(new SecondaryClassifyListAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.get(position).getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);

                }
            });
        }

    }

    private void initCycle() {
        // Rebuilds the map list used both for display and by the click listener. The "id" key
        // carries the carousel url and "image" carries the thumbnail.
        list = new ArrayList<>();
        for (int i = 0; i < productEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", productEntity.getList().getCarousel().get(i).getUrl());
            map.put("image", productEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(map);
        }
        mBinding.ivCarousel.setImageResources(list, mAdCycleViewListener);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Any earlier error layout is hidden as soon as a response arrives.
        mBinding.include.layout.setVisibility(View.GONE);
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Only code "40000" counts as success. Any other code shows the server's "hint" as a
            // toast and leaves listBean unchanged.
            if (jsonObject.optString("code").equals("40000")) {
                productEntity = JSON.parseObject(s, ProductEntity.class);
                // An empty product list turns off load-more and posts 3. listBean is not touched
                // here, so rows already shown stay.
                if (productEntity.getList().getProduct_list().size() == 0) {
                    mBinding.refresh.setLoadMore(false);
                    handler.sendEmptyMessage(3);
                } else {
                    mBinding.refresh.setLoadMore(true);
                    if (flag) {
                        listBean.addAll(productEntity.getList().getProduct_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        // A replace assigns the response's own list object. Message 1 then builds
                        // new adapters over it.
                        listBean = productEntity.getList().getProduct_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                stopLoad();
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets all four sort columns to black with the neutral arrow, then highlights the one chosen
     * by nav_id and shows its direction arrow.
     */
    private void setUpdate(String nav_id) {
        mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.black));
        mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.black));
        mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.black));
        mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.black));
        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
        switch (nav_id) {
            case "0":
                mBinding.tvcommon.setTextColor(context.getResources().getColor(R.color.app_btn));
                break;
            case "1":
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                break;
            case "2":
                mBinding.tvprice.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                break;
            case "3":
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                break;
            case "4":
                mBinding.tvclick.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                break;
            case "5":
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                break;
            case "6":
                mBinding.tvnews.setTextColor(context.getResources().getColor(R.color.app_btn));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                break;
        }
        // Rebuilds url with the sort code, and flag is cleared so the sorted result replaces the
        // current list.
        url = "apps/product/index?title=" + title + "&nav_id=" + nav_id + "&cid=" + cid + "&company_id="+company_id+"&page=";
        flag = false;
        initData();
    }
}
