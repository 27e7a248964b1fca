/*
 * Binds the extra-info rows of an order's details as a pair of texts, left and right, each
 * coloured by a colour string carried in the same entry.
 */
package com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class OrderDetails2Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean> {
    public OrderDetails2Adapter(List<OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean> data) {
        super(R.layout.recycleview_orderdetails2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailsEntity.ListBean.OrderDetailBean.OtherInfoBean productListBean) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other form, so both colour fields must be in such a
        // form.
        baseViewHolder.setText(R.id.tv_other_left, productListBean.getOther_left())
                .setText(R.id.tv_other_right, productListBean.getOther_right())
                .setTextColor(R.id.tv_other_left,Color.parseColor(productListBean.getOther_left_color()))
                .setTextColor(R.id.tv_other_right,Color.parseColor(productListBean.getOther_right_color()));
    }
}
