/*
 * Binds each product of an order's details into a row: name, spec, price with a yuan prefix, count
 * with an "x" prefix, the main image and an optional activity image.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class OrderDetails1Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> {
    private Context mContext;

    public OrderDetails1Adapter(Context context, List<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> data) {
        super(R.layout.recycleview_confirm_order_shop_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean productListBean) {
        // A unit price of 9.9 with 2 items shows "¥ 9.9" and "x2"; values are printed as they
        // come.
        baseViewHolder.setText(R.id.child_name, productListBean.getGoodname())
                .setText(R.id.child_type, productListBean.getSpec_info())
                .setText(R.id.child_price, "¥ " + productListBean.getUnitprice())
                .setText(R.id.child_count, "x" + productListBean.getNums());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.img_child), productListBean.getGpic());
        // Shows the activity image when present and clears it otherwise, so a recycled
        // row does not keep an earlier image.
        if (productListBean.getActivity_img() != null && !productListBean.getActivity_img().equals("")) {
            ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.iv_image),productListBean.getActivity_img());
        } else {
            ((ImageView) baseViewHolder.getView(R.id.iv_image)).setImageDrawable(null);
        }
    }
}
