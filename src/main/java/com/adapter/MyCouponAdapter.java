/*
 * Shows each coupon in a list row using the shared get-coupon item layout: title, condition,
 * effective time and a formatted amount.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyCouponEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Rows are bound by BaseQuickAdapter, which calls convert once per visible item, and that row
 * layout has its get button removed.
 */
public class MyCouponAdapter extends BaseQuickAdapter<MyCouponEntity.ListBean.CouponListBean> {


    private Context mContext;

    public MyCouponAdapter(Context context, List<MyCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.recycleview_get_coupon_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCouponEntity.ListBean.CouponListBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_condition, item.getCondition())
                .setText(R.id.tv_effect_time, item.getEffect_time());
        TextViewPrice tv_money = baseViewHolder.getView(R.id.tv_money);
        tv_money.setmPrice(item.getMoney(),25, 13, true, true);
        Button btn_get = (Button) baseViewHolder.getView(R.id.btn_get);
        // GONE also drops the button's space in the row, so only the coupon details stay visible.
        btn_get.setVisibility(View.GONE);
    }
}
