/*
 * Binds each product in a list to a card showing its title, price and image, and opens the product
 * detail screen when the card is tapped. BaseQuickAdapter inflates home_rv_product_item for each
 * row and calls convert with that row's bean. convert fills the views and installs a click
 * listener that passes the product id to ActivityProductDetail.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CompanyNewEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 首页产品列表Adapter
 */
public class FragmentCompanyNewProductAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.ProductListBean> {

    /**
     * Used for screen-size lookups when loading the image, and for building and starting the
     * detail Intent.
     */
    private Context mContext;

    public FragmentCompanyNewProductAdapter(Context context, List<CompanyNewEntity.ListBean.ProductListBean> data) {
        super(R.layout.home_rv_product_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CompanyNewEntity.ListBean.ProductListBean recommendProdcutBean) {
        baseViewHolder.setText(R.id.tvTitle, recommendProdcutBean.getTitle()).setText(R.id.tvContent, recommendProdcutBean.getTitle());
        TextViewPrice view = (TextViewPrice) baseViewHolder.getView(R.id.tvmPrice);
        view.setmPrice(recommendProdcutBean.getPrice());
        // The same size, half the screen width less dip2px(mContext, 6), is passed for both
        // dimensions, so every image is requested at one square size that depends only on the
        // screen.
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.ivImage), recommendProdcutBean.getImg(), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));
        View convertView = baseViewHolder.getConvertView();
        // A new listener replaces any earlier one on each bind, so a recycled view always opens
        // the product it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, ActivityProductDetail.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the product id under the key "id".
                bundle.putString("id", recommendProdcutBean.getProduct_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
