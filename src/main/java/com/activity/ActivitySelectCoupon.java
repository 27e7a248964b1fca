/*
 * Shows a toolbar titled with the select-coupon string above a recycler view. onCreate sets up the
 * layout manager in initView, then calls initData and initClick in that order.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.BaseActivity;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.ConfirmOrderEntity;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySelectCouponBinding;

public class ActivitySelectCoupon extends BaseActivity {

    private ActivitySelectCouponBinding mBinding = null;
    /**
     * Typed for the coupon entries nested inside a confirmed order's order list.
     */
    private BaseQuickAdapter<ConfirmOrderEntity.ListBean.OrderListBean.CouponListBean> mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ActivitySelectCoupon.this,R.layout.activity_select_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.title_select_coupon));
        initView();
        initData();
        initClick();
    }

    private void initClick() {

    }

    private void initData() {

    }

    private void initView() {
        // A LinearLayoutManager built from only a context lays items out vertically.
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }


}
