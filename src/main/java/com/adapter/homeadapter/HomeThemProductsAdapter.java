/*
 * Binds each product of one home theme into the theme row cell: title as text, price through the
 * price view and a picture from the product's image value. A tap on the cell puts the product id
 * under "id" in a Bundle and starts the product detail screen, so callers get no click callback.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeShopEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * The horizontal product row of one home theme; each product opens its detail screen.
 */
public class HomeThemProductsAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.ProductThemeBean.ProductListBean> {

    public HomeThemProductsAdapter(Context context, List<HomeShopEntity.ListBean.ProductThemeBean.ProductListBean> data) {
        // The context is not handed to the library base, so mContext is set here; binding reads it
        // for loading and navigation.
        super(R.layout.home_rv_them_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopEntity.ListBean.ProductThemeBean.ProductListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // The price view has the id tvmName in home_rv_them_item.
        TextViewPrice price = helper.getView(R.id.tvmName);
        price.setmPrice(item.getPrice());
        // No size is given to the loader, unlike the square product cards, so the cell layout
        // decides how the picture fits.
        new ImageLoad(mContext).displayImage((ImageView) helper.getView(R.id.iv_iamge), item.getImg());
        // Set on each bind with the final item captured, so a recycled cell opens the product it
        // now shows.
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
