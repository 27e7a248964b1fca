/*
 * Binds each "other info" entry as a two-column row, setting the left and right text and colouring
 * each side with its own colour string from the entry.
 */
package com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.PaySuccessOrderDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class PaySuccessOrderOtherAdapter extends BaseQuickAdapter<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean> {


    public PaySuccessOrderOtherAdapter(List<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean> data) {
        super(R.layout.recycleview_orderdetails2_item, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean productListBean) {
        // Color.parseColor throws IllegalArgumentException when a colour string is not in a form
        // it accepts, such as "#RRGGBB" or "#AARRGGBB", so every entry needs valid colours for
        // both sides or binding that row fails.
        baseViewHolder.setText(R.id.tv_other_left, productListBean.getOther_left())
                .setText(R.id.tv_other_right, productListBean.getOther_right())
                .setTextColor(R.id.tv_other_left, Color.parseColor(productListBean.getOther_left_color()))
                .setTextColor(R.id.tv_other_right, Color.parseColor(productListBean.getOther_right_color()));
    }


}
