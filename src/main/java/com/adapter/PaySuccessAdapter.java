/*
 * Binds each recommended product into the shared home product card: title and short title as text,
 * price through the price view, and a square picture sized from the screen width. A tap anywhere
 * on the card puts the product id under the key "id" in a Bundle and starts the product detail
 * screen, so callers get no click callback.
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
import com.entity.PaySuccessEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Products recommended after paying, two to a row; a tap opens the product.
 */
public class PaySuccessAdapter extends BaseQuickAdapter<PaySuccessEntity.ListBean.ProductListBean> {

    public PaySuccessAdapter(Context context, List<PaySuccessEntity.ListBean.ProductListBean> data) {
        // The context is not handed to the library base, so mContext is set right after; every
        // bind reads it for sizing, loading and navigation.
        super(R.layout.home_rv_product_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PaySuccessEntity.ListBean.ProductListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getShort_title());
        TextViewPrice price = helper.getView(R.id.tvmPrice);
        price.setmPrice(item.getPrice());
        // The side is half the screen width less dip2px(6), in integer maths: if the width is 1080
        // and dip2px returns 18, size is 540 - 18 = 522.
        int size = CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6);
        new ImageLoad(mContext).displayImage((ImageView) helper.getView(R.id.ivImage), item.getImg(), size, size);
        // The listener is set again on each bind and captures the final item, so a recycled card
        // opens the product it now shows.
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
