/*
 * Binds recommended products into home_rv_product_item rows through BaseQuickAdapter, which calls
 * convert once for each item it shows. convert sets the title, short title and price, and loads
 * the picture at a square size of half the screen width minus CommonUntil.dip2px(mContext, 6). It
 * also sets a click handler that opens ActivityProductDetail with the product id.
 */
package com.adapter.homeadapter;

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
import com.entity.HomeShopEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class HomeProductsAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.RecommendProdcutBean> {

    /**
     * Kept apart from the base class and used for the screen size and for starting the detail
     * activity.
     */
    private Context mContext;

    public HomeProductsAdapter(Context Context, List<HomeShopEntity.ListBean.RecommendProdcutBean> data) {
        super(R.layout.home_rv_product_item, data);
        mContext = Context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopEntity.ListBean.RecommendProdcutBean item) {
        helper
                .setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getShort_title());

        TextViewPrice mTextViewPrice = (TextViewPrice) helper.getView(R.id.tvmPrice);
        mTextViewPrice.setmPrice(item.getPrice());

        ImageView view = (ImageView) helper.getView(R.id.ivImage);
        ImageLoad.getInstance().displayImage(view, item.getImg(), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6), CommonUntil.getScreenWidth(mContext) / 2 - CommonUntil.dip2px(mContext, 6));

        View convertView = helper.getConvertView();
        // Set on every bind, replacing the row's previous handler, so a recycled row opens the
        // item it now shows; item is final so the inner class can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, ActivityProductDetail.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the product id as a string extra under the key "id".
                bundle.putString("id", item.getProduct_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


}
