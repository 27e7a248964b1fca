/*
 * Shows a paged coupon history, filtered by the type passed in the intent. onRefresh resets to
 * page 1 with flag false, and onLoadMoreRequested moves to the next page with flag true.
 * responseSucceed uses flag to choose between replacing the list and appending to it. An empty
 * page ends paging by adding a footer view.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.HistoryCouponAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.HistoryCouponEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityHistoryCouponBinding;

/**
 * 历史优惠券
 */

public class ActivityHistoryCoupon extends BaseActivity implements IHttpRequest,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

    private ActivityHistoryCouponBinding mBinding = null;
    private static final String MURL = "apps/member/couponList?token=";

    private HistoryCouponAdapter mAdapter = null;
    /**
     * false means the next reply replaces the list; true means it is appended.
     */
    private boolean flag = false;
    /**
     * Page numbers start at 1 and grow by one with each load-more.
     */
    private int page = 1;
    private String type = "";
    private HistoryCouponEntity mEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_history_coupon);
        initToolBar(mBinding.toolbar,getString(R.string.title_coupon_history));
        initView();
        onRefresh();
    }

    private void initView() {
        // The intent must carry extras here; the type is sent with every page request.
        type = getIntent().getExtras().getString("type");
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; it is attached to the RecyclerView only in getUrlData, after the
        // first reply.
        mAdapter = new HistoryCouponAdapter(context,null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        // Shows the refresh spinner during the first load, which onCreate starts through
        // onRefresh.
        CommonUntil.setRefreshing(mBinding.swipe,true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
    }

    private void initData(int page) {
        // The swipe layout is passed to the shared GET helper together with request type 0.
        httpGetRequset(this,MURL + UserUntil.getToken(context) + "&tyep=" + type + "&page=" + page,HistoryCouponEntity.class,mBinding.swipe,0);
    }


    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        // mClass is the object parsed into HistoryCouponEntity, the class given in initData.
        mEntity = (HistoryCouponEntity) mClass;
        if(flag == false){
            getUrlData();
        }else{
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // A page with no coupons ends paging: loadComplete is called and a footer view marks the
        // end.
        if(mEntity.getList().getCoupon_list().size() == 0){
            mAdapter.loadComplete();
            View view = View.inflate(context,R.layout.item_head,null);
            mAdapter.addFooterView(view);
        }
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        // Clearing footers removes the end marker left by an earlier load-more, so a refresh can
        // page again.
        mAdapter.removeAllFooterView();
    }

    @Override
    public void onLoadMoreRequested() {
        page += 1;
        flag = true;
        initData(page);
    }
}
