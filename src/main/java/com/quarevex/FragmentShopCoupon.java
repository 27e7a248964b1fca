/*
 * Shows the signed-in user's coupons in a swipe-to-refresh list, fetching them one page at a time
 * from the coupon-list endpoint with the token, a page number and type=2. A pull to refresh, the
 * first load and each return to visibility set page back to 1 and flag to false. A load-more
 * request increments page and sets flag to true. When a response arrives, responseSucceed parses
 * it into mEntity, and flag decides whether getUrlData replaces the list or getUrlAddData appends
 * to it. initView must run before any request, because the adapter it creates is what the response
 * handlers fill.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponShopAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.ExplainCouponDialog;
import com.common.UserUntil;
import com.entity.MyCouponEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentShopCouponBinding;

/**
 * 优惠券
 */
public class FragmentShopCoupon extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    //我的优惠券接口
    private static final String MURL = "apps/member/couponList?token=";
    /**
     * Set in onCreateView; every other method dereferences it without a null check.
     */
    private FragmentFragmentShopCouponBinding mBinding = null;
    private MyCouponEntity mEntity = new MyCouponEntity();
    /**
     * Page number sent in the next request; it starts at 1 and only onLoadMoreRequested raises it.
     */
    private int page = 1;
    /**
     * False means the next response replaces the list and true means it appends, so it must be set
     * before initData is called.
     */
    private boolean flag = false;
    private MyCouponShopAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_coupon, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
        // A fragment that is hidden at creation skips this load and waits for
        // setUserVisibleHint(true) instead.
        if (getUserVisibleHint()) {
            page = 1;
            flag = false;
            initData(page);
        }
        Log("11111");
    }

    private void initClick() {
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // Passes the same "2" that initData sends as the type parameter.
                bundle.putString("type", "2");
                StartActivity(ActivityHistoryCoupon.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                ExplainCouponDialog explainCouponDialog = new ExplainCouponDialog();
                explainCouponDialog.initShow(context);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with null data and is attached to the RecyclerView only in
        // getUrlData, when the first page arrives.
        mAdapter = new MyCouponShopAdapter(context, null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        CommonUntil.setRefreshing(mBinding.swipe, true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void initData(int page) {
        // For example, page 3 gives "apps/member/couponList?token=" + token + "&page=3&type=2".
        String url = MURL + UserUntil.getToken(context) + "&page=" + page + "&type=2";
        httpGetRequset(this, url, null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // The whole entity is replaced on each response, and both display methods read only from
        // this latest page.
        mEntity = JSON.parseObject(s, MyCouponEntity.class);
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    //设置数据
    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        // Removes the end-of-list footer that getUrlAddData adds, so a refreshed list does not
        // still show it.
        mAdapter.removeAllFooterView();
    }

    //加载更多数据
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty page ends paging: the adapter is told loading is complete and item_head is
        // appended as a footer.
        if (mEntity.getList().getCoupon_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        page++;
        flag = true;
        initData(page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null mAdapter means initView has run and mBinding exists; a hint that arrives
        // before the view is created is ignored here and handled by onActivityCreated.
        if (isVisibleToUser && mAdapter != null) {
            page = 1;
            flag = false;
            initData(page);
        }
    }
}
