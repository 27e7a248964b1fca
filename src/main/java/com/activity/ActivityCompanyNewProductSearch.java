/*
 * Shows a company's products matching a title search, fetched page by page from the server and
 * displayed either as a two-column grid or as a single-column list, with a banner carousel above
 * them. Each query is assembled in the url field from the title, an optional nav_id sort and a
 * trailing page number. initData adds the page and the launching intent's company_id, then sends a
 * GET with this activity as the callback. responseSucceed parses the reply into productEntity,
 * either replaces or extends listBean depending on flag, and posts a message to handler, which
 * builds or refreshes the adapters and ends the loading indicators. Search, pull-to-refresh, the
 * sort tabs and load-more each reset or advance page and flag before calling initData, while the
 * grid toggle only re-posts to handler.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adapter.ProductAdapter;
import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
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
import org.obvaren.eswp.databinding.ActivityCompanyNewProductSearchBinding;

/**
 * The activity is also the IHttpRequest callback, so every request sent from initData reports back
 * to responseSucceed or requestFailure on this same instance.
 */
public class ActivityCompanyNewProductSearch extends BaseActivity implements IHttpRequest {

    /**
     * Every view is reached through this binding, so it must be set in onCreate before any other
     * init step runs.
     */
    private ActivityCompanyNewProductSearchBinding mBinding = null;
    private ProductAdapter productAdapter;
    private SecondaryClassifyListAdapter linerAdapter;
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    /**
     * Holds the most recently parsed reply. It starts as an empty entity and is replaced on each
     * code-40000 response, and handler reads the carousel and the product list from it.
     */
    private ProductEntity productEntity = new ProductEntity();
    /**
     * Items currently shown. A first-page reply replaces the whole list, load-more appends to it,
     * and a new search clears it before reloading.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
    /**
     * One-based page number that initData appends to url. Every new query resets it to 1 and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * True only while a load-more is pending. It makes responseSucceed append instead of replace,
     * and it stops handler's message 3 from showing the empty view.
     */
    private Boolean flag = false;
    /**
     * True selects the two-column grid and false the single-column list; the grid button flips it.
     */
    private Boolean fullgrid = true;
    private String title = "";
    /**
     * The query up to and including "page=" until initData runs, and afterwards the full request
     * path including the page and company_id.
     */
    private String url = "";
    private String identification = "";
    /**
     * Toggle states of the price, click and news sort tabs. "0" means the next click picks the
     * first nav_id of that tab and "1" means the second; clicking one tab resets the other two to
     * "0".
     */
    private String tprice = "0";
    private String tclick = "0";
    private String tnews = "0";
    /**
     * Vertical offset past which the filter bar is pinned to the top; it is recomputed on every
     * scroll.
     */
    private int layoutTop = 0;
    private boolean isMeasured = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_company_new_product_search);
        // Sizes the carousel before the first layout pass.
        initToolBar();
        // The first request has an empty title and no nav_id. url must be set before initData
        // runs, because initData only appends to it.
        url = "apps/product/index?title=" + title + "&page=";
        initFocusChangeView();
        initView();
        // Shows the loading indicator before the request goes out; handler and requestFailure
        // close it again.
        startLoad(4);
        initData();
        initOnClick();
        layoutTop=mBinding.limg.getHeight()+mBinding.limg.getBottom();
    }

    private void initView() {
        // Created once here, whereas the grid manager is rebuilt on each first-page load in
        // handler.
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
        mBinding.scrollView.setOnScrollListener(new RecycerScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                layoutTop = mBinding.limg.getHeight() + mBinding.limg.getBottom();
                // layoutTop is read again here, since in onCreate layout has not run yet. The 5
                // pixel margin keeps the bar from switching back and forth at the boundary. Past
                // that point the filter bar moves into lineTop1, which stays fixed, and otherwise
                // returns to lineTop2 inside the scrolled content.
                if (scrollY - 5 > layoutTop) {
                    // Checks the current parent so the bar is moved only when it changes side,
                    // since adding a view that still has a parent throws an IllegalStateException.
                    if (mBinding.lliner.getParent() != mBinding.lineTop1) {
                        mBinding.lineTop2.removeView(mBinding.lliner);
                        mBinding.lineTop1.addView(mBinding.lliner);
                    }
                } else {
                    if (mBinding.lliner.getParent() != mBinding.lineTop2) {
                        mBinding.lineTop1.removeView(mBinding.lliner);
                        mBinding.lineTop2.addView(mBinding.lliner);
                    }
                }
            }
        });
    }

    private void initFocusChangeView() {
        // The search field's translationLeft is called with true when it gains focus and false
        // when it loses it.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initToolBar() {
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The carousel height is half the screen width, e.g. 1080 px wide gives 540 px, a 2:1
        // banner.
        layoutParams.height = CommonUntil.getScreenWidth(context) / 2;
        mBinding.ivCarousel.setLayoutParams(layoutParams);
    }

    private void initOnClick() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Starts a new query from the typed title. It resets paging and append mode, rebuilds url
        // without a sort, empties the list and posts message 2 so the existing adapters redraw
        // empty while the request is pending.
        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = mBinding.edittext.getText().toString();
                flag = false;
                page = 1;
                url = "apps/product/index?title=" + title + "&page=";
                listBean.clear();
                handler.sendEmptyMessage(2);
                startLoad(4);
                initData();

            }
        });
        mBinding.edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter does the same as the search button. Returning false lets the field still
                // handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    page = 1;
                    flag = false;
                    title = mBinding.edittext.getText().toString();
                    url = "apps/product/index?title=" + title + "&page=";
                    listBean.clear();
                    handler.sendEmptyMessage(2);
                    startLoad(4);
                    initData();
                }
                return false;
            }
        });
        // Load-more is enabled up front; responseSucceed turns it off when a page comes back empty
        // and on again when items arrive.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh first moves the filter bar back inside the content so it is not
                // left pinned. Rebuilding url drops any nav_id sort, and setting flag to false
                // makes the reply replace the list.
                if (mBinding.lliner.getParent() != mBinding.lineTop2) {
                    mBinding.lineTop1.removeView(mBinding.lliner);
                    mBinding.lineTop2.addView(mBinding.lliner);
                }
                flag = false;
                page = 1;
                url = "apps/product/index?title=" + title + "&page=";
                initData();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // Load-more keeps the current title and sort, cutting the URL back to "page=" so
                // the next page is appended.
                page++;
                // Example: "apps/product/index?title=a&page=2&company_id=7" becomes
                // "apps/product/index?title=a&page=", and initData then appends the new page 3.
                url = url.substring(0, url.lastIndexOf("&page=") + 6);
                initData();
            }
        });
        mBinding.tvcommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears all three sort toggles and resets their arrows, so the next click on any
                // sort tab starts from its first nav_id.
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
                // nav_id=0 is the default order. The request starts again from the first page.
                page = 1;
                url = "apps/product/index?&title=" + title + "&nav_id=0&page=";
                startLoad(4);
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
                tclick = "0";
                tnews = "0";
                page = 1;
                // Each click alternates between nav_id 1 and 2 by flipping tprice. Because the
                // other tabs reset tprice to "0", the first click after switching tabs always
                // gives nav_id 1. With flag false the reply replaces the list instead of extending
                // it.
                switch (tprice) {
                    case "0"://Asc 升序
                        url = "apps/product/index?title=" + title + "&nav_id=1&page=";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tprice = "1";
                        break;
                    case "1"://Desc 降序
                        url = "apps/product/index?title=" + title + "&nav_id=2&page=";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tprice = "0";
                        break;
                }
                startLoad(4);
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
                page = 1;
                // Same scheme as the price tab: nav_id 3 on the first click and nav_id 4 on the
                // next, alternating.
                switch (tclick) {
                    case "0"://Asc 升序
                        url = "apps/product/index?title=" + title + "&nav_id=3&page=";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tclick = "1";
                        break;
                    case "1"://Desc 降序
                        url = "apps/product/index?title=" + title + "&nav_id=4&page=";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tclick = "0";
                        break;
                }
                startLoad(4);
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
                page = 1;
                // Unlike the other two tabs, the first click sends nav_id 6 and the following one
                // nav_id 5.
                switch (tnews) {
                    case "0":
                        url = "apps/product/index?&title=" + title + "&nav_id=6&page=";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tnews = "1";
                        break;
                    case "1":
                        url = "apps/product/index?title=" + title + "&nav_id=5&page=";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tnews = "0";
                        break;
                }
                startLoad(4);
                flag = false;
                initData();
            }
        });
        mBinding.llgrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only flips the layout and lets message 3 rebind the current adapters; no request
                // is made.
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

    private void initData() {
        // Example: "apps/product/index?title=a&page=" ends with "=", so page 3 gives "...&page=3".
        // Otherwise everything after the last "=" is replaced by the page number. Every caller
        // rebuilds or cuts url first, so it normally ends with "page=".
        if (url.substring(url.length() - 1).equals("=")) {
            url += page;
        } else {
            String oldUrl = url.substring(0, url.lastIndexOf("=") + 1);
            url = oldUrl + page;
        }
        // company_id comes from the intent extra each time and is appended after the page, which
        // is why load-more must cut it off again before the next call.
        url += "&company_id=" + getIntent().getStringExtra("company_id");
        httpGetRequset(this, url, null, null, 0);
    }

    /**
     * Message codes: 1 means a first page arrived, 2 means the list changed in place, and 3 means
     * an empty reply or a layout toggle. The handler is created with the activity, so its messages
     * run on that thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A non-empty first page hides the empty-result view; with no carousel entries the
                // banner is hidden.
                mBinding.loadend.setVisibility(View.GONE);
                if (productEntity.getList().getCarousel().size() != 0) {
                    initCycle();
                } else {
                    mBinding.ivCarousel.setVisibility(View.GONE);
                }
                // New adapters are built from the listBean that responseSucceed has just assigned,
                // and both are created as a pair. Load-more afterwards only notifies them through
                // message 2.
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
                // The null check covers a search made before any page has loaded; both adapters
                // are set together, so checking one is enough.
                if (productAdapter != null) {
                    productAdapter.notifyDataSetChanged();
                    linerAdapter.notifyDataSetChanged();
                }
            } else if (msg.what == 3) {
                // The empty view appears only for a fresh query with nothing to show; an empty
                // load-more page just ends the list.
                if (!flag) {
                    if (listBean.size() == 0) {
                        mBinding.loadend.setVisibility(View.VISIBLE);
                    }
                }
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
            // Click listeners are attached again after each message, because message 1 replaces
            // the adapters and the new ones have none.
            if (productEntity.getList().getProduct_list().size() > 0) {
                ProductItemOnclick();
            }
            // Every message ends the loading indicator and both refresh animations, including the
            // grid toggle where nothing was loading.
            stopLoad();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishRefreshLoadMore();
        }
    };

    private void ProductItemOnclick() {
        // Both listeners open the product detail for the tapped row by indexing listBean with the
        // adapter position and passing that item's product_id.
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
        // Each carousel entry becomes a map with its link under "id" and its thumbnail under
        // "image", kept in the order the reply lists them.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < productEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("id", productEntity.getList().getCarousel().get(i).getUrl());
            map.put("image", productEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(map);
        }
        mBinding.ivCarousel.setImageResources(list, mAdCycleViewListener);
    }

    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
//            根据跳转类型跳转
            if (productEntity.getList().getCarousel().get(postion).getUrl().contains("news_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("need_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("company_home")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                GoToActivity.gotoCompany(context,bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("product_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().toString().split("&id=")[1]);
                StartActivity(ActivityProductDetail.class, bundle);
            }else {
                bundle.putString("url", productEntity.getList().getCarousel().get(postion).getUrl());
                StartActivity(ActivityWeb.class,bundle);
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Image loading is delegated to the base activity's LoadImage.
            LoadImage(imageView, imageURL);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Only a "code" of "40000" counts as success; any other code shows the reply's hint. A
        // JSONException is only logged, which is why the loading indicator is stopped first.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("code").equals("40000")) {
                productEntity = JSON.parseObject(s, ProductEntity.class);
                // An empty page turns off load-more and posts message 3, which shows the empty
                // view only when flag is false.
                if (productEntity.getList().getProduct_list().size() == 0) {
                    mBinding.refresh.setLoadMore(false);
                    handler.sendEmptyMessage(3);
                } else {
                    mBinding.refresh.setLoadMore(true);
                    // On load-more the new items are appended to the list already shown. Otherwise
                    // listBean is replaced by the reply's list, and message 1 builds fresh
                    // adapters around it.
                    if (flag) {
                        listBean.addAll(productEntity.getList().getProduct_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        listBean = productEntity.getList().getProduct_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // A failure only stops the indicators and refresh animations; listBean, url and page are
        // left as they were.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
    }
}
