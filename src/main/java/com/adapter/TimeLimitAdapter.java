/*
 * Binds each flash-sale product into the home product card: title as text, price through the price
 * view, and a square picture sized from the screen width. A tap anywhere on the card puts the
 * product id under "id" in a Bundle and starts the product detail screen, so callers get no click
 * callback.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.TimeLimitEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Flash-sale products, two to a row; a tap opens the product.
 */
public class TimeLimitAdapter extends BaseQuickAdapter<TimeLimitEntity.ListBean.ProductListBean> {

    public TimeLimitAdapter(Context context, List<TimeLimitEntity.ListBean.ProductListBean> data) {
        // The context is not handed to the library base, so mContext is set here before any row
        // binds.
        super(R.layout.home_rv_product_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TimeLimitEntity.ListBean.ProductListBean item) {
        // The card's short title view is never set, so it keeps what the layout gives it.
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice price = helper.getView(R.id.tvmPrice);
        price.setmPrice(item.getPrice());
        // Half the screen width less dip2px(6): a width of 720 with a dip2px result of 12 gives
        // 360 - 12 = 348.
        int size = CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6);
        new ImageLoad(mContext).displayImage((ImageView) helper.getView(R.id.ivImage), item.getImg(), size, size);
        // Set again on each bind with the final item captured, so a recycled card opens its
        // current product.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getProduct_id());
                CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
            }
        });
    }
}
