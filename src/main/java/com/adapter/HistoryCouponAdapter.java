/*
 * Binds history coupon entries to the shared coupon item layout. Title, condition and effect time
 * go into text views, and the money goes into a custom price view. The action button is hidden for
 * every row.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.HistoryCouponEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 我的优惠券历史记录  adapter
 */
public class HistoryCouponAdapter extends BaseQuickAdapter<HistoryCouponEntity.ListBean.CouponListBean> {

    private Context mContext;

    public HistoryCouponAdapter(Context context, List<HistoryCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.recycleview_get_coupon_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryCouponEntity.ListBean.CouponListBean item) {
        // setText returns the holder, so the three text bindings are chained on one call.
        baseViewHolder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_condition,item.getCondition())
                .setText(R.id.tv_effect_time,item.getEffect_time());
        TextViewPrice textViewPrice = baseViewHolder.getView(R.id.tv_money);
        // The money string is formatted by TextViewPrice with the layout's size and style
        // arguments.
        textViewPrice.setmPrice(item.getMoney(), 25, 13, true, true);
        Button button = baseViewHolder.getView(R.id.btn_get);
        // History rows offer no action, so the item layout's button is removed from the row's
        // layout.
        button.setVisibility(View.GONE);
    }
}
