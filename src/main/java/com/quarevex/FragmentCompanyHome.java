/*
 * Shows one company's home page in a fragment: a header with coupons, an ad banner, a two-column
 * ad grid and three tabs that each show up to three top products, above a paged two-column product
 * grid. The company id comes from the fragment arguments. onRefresh and onLoadMoreRequested set
 * page and fag, then call initData; a tab click calls initMarkData. Both ask the same detail
 * endpoint and pass a request code, 0 or 1, that responseSucceed uses to choose between rebuilding
 * the page, appending products or redrawing only the top products. The handlers share the entity,
 * list, page and fag fields, so initView must run before the first request.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.activity.ActivityProductDetail;
import com.adapter.FragmentCompanyNewCouponAdapter;
import com.adapter.FragmentCompanyNewProductAdapter;
import com.adapter.FragmentCompanyNewProductCenterAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseCompanyFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CompanyNewEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.CompanyHomeHeadBinding;
import org.obvaren.eswp.databinding.FragmentFragmentCompanyHomeBinding;

public class FragmentCompanyHome extends BaseCompanyFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Holds the most recently created instance, set in onActivityCreated, so other code can reach
     * it statically.
     */
    public static FragmentCompanyHome fragment;
    public FragmentFragmentCompanyHomeBinding binding = null;
    /**
     * Binding of the header view inflated in getHadeView; it stays null until initView runs, and
     * every response handler writes through it.
     */
    public CompanyHomeHeadBinding viewbinding = null;
    private View view;
    private FragmentCompanyNewProductAdapter adapter_product;
    private FragmentCompanyNewCouponAdapter adapter_coupon;
    private FragmentCompanyNewProductCenterAdapter adapter_product_center;

    /**
     * Last parsed response; it is replaced on every code 40000 reply, whether that reply came from
     * the page request or a tab request.
     */
    private CompanyNewEntity entity = new CompanyNewEntity();
    private String id = "";
    /**
     * Sent as the type query value by initData. Nothing shown here changes it from 1, and it is
     * separate from the request code parameter of responseSucceed.
     */
    private int type = 1;
    /**
     * Page of the product list to ask for next: 1 after a refresh, raised by one per load-more,
     * and lowered again by requestFailure when that page fails.
     */
    private int page = 1;
    /**
     * False after a pull-to-refresh and true after a load-more; responseSucceed uses it to decide
     * whether products replace or extend the grid.
     */
    private boolean fag = false;
    /**
     * Top products of the selected tab, refilled in place by initMark; the click listeners read it
     * when tapped, so they open the product shown at that moment.
     */
    private List<CompanyNewEntity.ListBean.TopListBean> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_company_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment = this;
        // Requires an arguments Bundle with an id; without a Bundle, getArguments() returns null
        // and this call throws.
        id = getArguments().getString("id");
        // initView must come first, because it creates adapter_product and binds the header that
        // the refresh response writes into.
        initView();
        onRefresh();
    }

    private View getHadeView() {
        View view = View.inflate(context, R.layout.company_home_head, null);
        // Stores the header binding in the viewbinding field as a side effect; the tab listeners
        // set in initView depend on it.
        viewbinding = DataBindingUtil.bind(view);
        return view;
    }

    private void initView() {
        adapter_product = new FragmentCompanyNewProductAdapter(context, null);
        // The header scrolls as the first item of the product grid, so all header content lives
        // inside this adapter.
        adapter_product.addHeaderView(getHadeView());
        binding.swipe.setOnRefreshListener(this);
        adapter_product.setOnLoadMoreListener(this);
        adapter_product.isFirstOnly(false);//重复加载
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));

        //标签的点击事件
        viewbinding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab clears all three highlights, marks its own label and underline, then
                // asks for page 1 of its list with request code 1; tab n sends type n.
                reset();
                viewbinding.rel1Tv.setTextColor(getResources().getColor(R.color.app_indicator));
                viewbinding.rel1View.setBackgroundColor(getResources().getColor(R.color.app_indicator));
                initMarkData(1);
            }
        });
        viewbinding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                viewbinding.rel2Tv.setTextColor(getResources().getColor(R.color.app_indicator));
                viewbinding.rel2View.setBackgroundColor(getResources().getColor(R.color.app_indicator));
                initMarkData(2);
            }
        });
        viewbinding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                viewbinding.rel3Tv.setTextColor(getResources().getColor(R.color.app_indicator));
                viewbinding.rel3View.setBackgroundColor(getResources().getColor(R.color.app_indicator));
                initMarkData(3);
            }
        });

    }

    private void initData() {
        startLoad(3);
        // Example: with page 3 the URL ends in &page=3, the suffix requestFailure compares against
        // to roll page back.
        String url = "apps/company/detail?id=" + id + "&token=" + UserUntil.getToken(context) + "&type=" + type + "&page=" + page;
        // Request code 0 routes the reply to the page branch of responseSucceed; the swipe layout
        // is passed to the request helper together with it.
        httpGetRequset(this, url, CompanyNewEntity.class, binding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Loading stops for every reply, even one whose code is not 40000; such a reply otherwise
        // changes nothing.
        stopLoad();
        try {
            // The code field is read with org.json before fastjson parses the body; a body without
            // that field throws JSONException, which is only logged.
            if (new org.json.JSONObject(s).getString("code").equals("40000")) {//如果请求成功
                entity = JSONObject.parseObject(s, CompanyNewEntity.class);//将请求到的数据转换成对象
                // Here type is the request code passed to httpGetRequset, not the type field: 0
                // for refresh or load-more, 1 for a tab.
                if (type == 0) {//首页数据
                    if (!fag) {//下拉刷新
                        getUrlData();
                    } else {//上拉加载更多
                        getUrlAddData();//根据请求到的值设置Recyclerview
                    }
                } else if (type == 1) {//标签的点击事件
                    // A tab reply only redraws the top products; the product grid, page and fag
                    // keep their state.
                    initMark();

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        binding.swipe.setRefreshing(false);
        // Only a failed load-more request gives its page back; tab requests always ask for page 1.
        if (fag && request.url().toString().endsWith("&page=" + page)) {
            // Example: a load-more for page 3 fails, so page returns to 2 and the next load-more
            // asks for page 3 again.
            page--;
            // Also tells the adapter that the pending load-more has finished.
            adapter_product.loadComplete();
        }
    }

    private void getUrlAddData() {
        // Appends the new page after the rows already shown; an empty page appends nothing.
        adapter_product.addData(entity.getList().getProduct_list());

        // An empty page is treated as the end of the list: loading finishes and an item_head view
        // is added as a footer, which getUrlData removes on the next refresh.
        if (entity.getList().getProduct_list().size() == 0) {
            adapter_product.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter_product.addFooterView(view);
        }
    }

    private void getUrlData() {
        LinearLayout.LayoutParams para1 = (LinearLayout.LayoutParams) viewbinding.viewHead.getLayoutParams();
        // The width is forced to the screen width reported by CommonUntil.
        para1.width = CommonUntil.getScreenWidth(context);// 按照屏幕宽度来设置
        viewbinding.viewHead.setLayoutParams(para1);
        // Each header section below is shown only when the response has data for it and set to
        // GONE otherwise, so a refresh also hides sections that have become empty.
        if (entity.getList().getCompany_coupon().size() > 0) {//优惠券
            viewbinding.recyclerviewCoupon.setVisibility(View.VISIBLE);
            LinearLayoutManager ll = new LinearLayoutManager(context);
            ll.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewbinding.recyclerviewCoupon.setLayoutManager(ll);
            // A new coupon adapter is built on each refresh, and it also receives the company id.
            adapter_coupon = new FragmentCompanyNewCouponAdapter(context, entity.getList().getCompany_coupon(), id);
            viewbinding.recyclerviewCoupon.setAdapter(adapter_coupon);
        } else {
            viewbinding.recyclerviewCoupon.setVisibility(View.GONE);
        }
        // An ad_img of exactly the empty string hides the banner; any other value is loaded and
        // makes the banner open that ad's product.
        if (entity.getList().getCompany_ad().getAd_img().equals("")) {
            viewbinding.imgHead.setVisibility(View.GONE);
        } else {
            LoadImage(viewbinding.imgHead, entity.getList().getCompany_ad().getAd_img());
            viewbinding.imgHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The product id is read from entity at click time, so after a later reply the
                    // banner opens the newer ad's product.
                    bundle.putString("id", entity.getList().getCompany_ad().getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);
                }
            });
        }

        if (entity.getList().getAd_list().size() > 0) {
            viewbinding.recyclerviewProductCenter.setVisibility(View.VISIBLE);
            viewbinding.recyclerviewProductCenter.setLayoutManager(new FullyGridLayoutManager(context, 2));
            adapter_product_center = new FragmentCompanyNewProductCenterAdapter(context, entity.getList().getAd_list());
            viewbinding.recyclerviewProductCenter.setAdapter(adapter_product_center);

        } else {
            viewbinding.recyclerviewProductCenter.setVisibility(View.GONE);
        }
        // A refresh always resets the tabs to the first one highlighted and shows the top list
        // from the page response.
        viewbinding.rel1Tv.setText(getString(R.string.Sales));
        viewbinding.rel2Tv.setText(getString(R.string.Collect));
        viewbinding.rel3Tv.setText(getString(R.string.Growth));
        reset();
        viewbinding.rel1Tv.setTextColor(getResources().getColor(R.color.app_indicator));
        viewbinding.rel1View.setBackgroundColor(getResources().getColor(R.color.app_indicator));
        initMark();
        //商品推荐。
        // 拥有数据才显示linear
        if (entity.getList().getProduct_list().size() > 0) {
            viewbinding.relTuijian.setVisibility(View.VISIBLE);
        } else {
            viewbinding.relTuijian.setVisibility(View.GONE);
        }
        // setNewData replaces the whole list, dropping rows added by earlier load-mores.
        adapter_product.setNewData(entity.getList().getProduct_list());//将加载到的商品类表传到adapter适配器中去
        binding.recyclerviewProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.recyclerviewProduct.setAdapter(adapter_product);
        // Clears any end-of-list footer added by getUrlAddData.
        adapter_product.removeAllFooterView();
    }

    @Override
    public void onRefresh() {
        // Reset before initData so the URL asks for page 1 and the reply replaces the grid instead
        // of extending it.
        page = 1;
        fag = false;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Set before page is raised and the request is sent, so both responseSucceed and
        // requestFailure treat this request as a load-more.
        fag = true;
        page++;
        initData();
    }

    private void initMark() {
        // Clearing and refilling keeps the same list object, which the click listeners reference.
        if (list.size() > 0)
            list.clear();
        list.addAll(entity.getList().getTop_list());
        // Layout by count: 0 hides the block; 1 shows only the first card, with the second
        // INVISIBLE so it keeps its space; 2 shows the two-card row; 3 or more shows the
        // three-card row from the first three items and ignores the rest.
        if (list.size() == 0) {
            viewbinding.lin.setVisibility(View.GONE);
            viewbinding.linCategory.setVisibility(View.GONE);
        } else if (list.size() > 0) {
            viewbinding.lin.setVisibility(View.VISIBLE);
            viewbinding.linCategory.setVisibility(View.VISIBLE);
            viewbinding.linProductThree.setVisibility(View.GONE);
            viewbinding.linProductTwo.setVisibility(View.INVISIBLE);
            viewbinding.lin1Tv1.setText(list.get(0).getTitle());
            viewbinding.lin1Tv2.setText("¥ " + list.get(0).getPrice());
            viewbinding.lin1Tv3.setText(list.get(0).getSale_num());
            LoadImage(viewbinding.lin1Img, list.get(0).getImg());
            // Listeners are set again on every call, and each replaces the previous listener on
            // the same view.
            viewbinding.lin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(0).getProduct_id());
                    StartActivity(ActivityProductDetail.class, bundle);
                }
            });
            if (list.size() == 2) {
                viewbinding.linProductTwo.setVisibility(View.VISIBLE);
                viewbinding.linProductTwoTv1.setText(list.get(1).getTitle());
                viewbinding.linProductTwoTv2.setText("¥ " + list.get(1).getPrice());
                viewbinding.linProductTwoTv3.setText(list.get(1).getSale_num());
                LoadImage(viewbinding.linProductTwoImg, list.get(1).getImg());
                viewbinding.linProductTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(1).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            } else if (list.size() >= 3) {
                viewbinding.linProductTwo.setVisibility(View.GONE);
                viewbinding.linProductThree.setVisibility(View.VISIBLE);
                viewbinding.lin2Tv1.setText(list.get(1).getTitle());
                viewbinding.lin2Tv2.setText("¥ " + list.get(1).getPrice());
                viewbinding.lin2Tv3.setText(list.get(1).getSale_num());
                LoadImage(viewbinding.lin2Img, list.get(1).getImg());
                viewbinding.lin2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(1).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
                viewbinding.lin3Tv1.setText(list.get(2).getTitle());
                viewbinding.lin3Tv2.setText("¥ " + list.get(2).getPrice());
                viewbinding.lin3Tv3.setText(list.get(2).getSale_num());
                LoadImage(viewbinding.lin3Img, list.get(2).getImg());
                viewbinding.lin3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(2).getProduct_id());
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            }
        }

    }

    private void initMarkData(int type) {
        startLoad(3);
        // The page is fixed at 1 and the tab number goes into type; the page and fag fields are
        // left untouched.
        String url = "apps/company/detail?id=" + id + "&token=" + UserUntil.getToken(context) + "&type=" + type + "&page=1";
        // Passes null instead of the swipe layout, plus code 1, so the reply only goes through
        // initMark.
        httpGetRequset(this, url, CompanyNewEntity.class, null, 1);
    }

    /**
     * Removes the highlight from all three tabs, with black labels and white underlines; callers
     * then color the chosen tab.
     */
    private void reset() {
        viewbinding.rel1Tv.setTextColor(getResources().getColor(R.color.black));
        viewbinding.rel2Tv.setTextColor(getResources().getColor(R.color.black));
        viewbinding.rel3Tv.setTextColor(getResources().getColor(R.color.black));
        viewbinding.rel1View.setBackgroundColor(getResources().getColor(R.color.app_backgroud_white));
        viewbinding.rel2View.setBackgroundColor(getResources().getColor(R.color.app_backgroud_white));
        viewbinding.rel3View.setBackgroundColor(getResources().getColor(R.color.app_backgroud_white));
    }

    //是否可以上下滑动
    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false until the product grid exists; otherwise it asks the grid whether it can
        // scroll further in direction, where negative means up and positive means down.
        return binding.recyclerviewProduct != null && binding.recyclerviewProduct.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (binding.recyclerviewProduct != null) {
            // Passes the fling distance to the product grid as a vertical smooth scroll of y
            // pixels.
            binding.recyclerviewProduct.smoothScrollBy(0, y);
        }

    }

}
