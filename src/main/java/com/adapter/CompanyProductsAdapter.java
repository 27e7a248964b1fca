/*
 * Binds company product beans through BaseQuickAdapter, which inflates the given item layout and
 * calls convert once per bound item. convert fills the title and sales count and passes the raw
 * price to the custom TextViewPrice for display. It loads a square image sized from half the
 * screen width through the shared ImageLoad instance, and makes the whole item open the product
 * detail screen.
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
import com.entity.CompanyEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class CompanyProductsAdapter extends BaseQuickAdapter<CompanyEntity.ListBean.ProductListBean> {

    private Context mContext;

    public CompanyProductsAdapter(Context context, List<CompanyEntity.ListBean.ProductListBean> data) {
        super(R.layout.recycleview_company_product_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyEntity.ListBean.ProductListBean item) {
        // setText returns the helper, which is what allows the chained second call.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tv_smn, item.getSale_num());
        final TextViewPrice mTextViewPrice = (TextViewPrice) helper.getView(R.id.tvmPrice);
        mTextViewPrice.setmPrice(item.getPrice());
        ImageLoad.getInstance().displayImage((ImageView) helper.getView(R.id.ivImage), item.getImg(), CommonUntil.getScreenWidth(mContext) / 2 -
                CommonUntil.dip2px(mContext, 6), CommonUntil.getScreenWidth(mContext) / 2 -
                CommonUntil.dip2px(mContext, 6));

        View view = helper.getConvertView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // The detail screen receives the product id as a string under the key "id".
                bundle.putString("id", item.getProduct_id());
                CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

}
