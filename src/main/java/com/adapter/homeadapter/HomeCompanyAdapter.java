/*
 * Shows one company theme per row: a wide logo image above a horizontally scrolling strip of that
 * company's products, which HomeCompanyProductsAdapter fills. A tap on the row that no child view
 * consumes opens the company page through GoToActivity.gotoCompany, with the company id under
 * "id".
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.entity.HomeShopEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class HomeCompanyAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.CompanyThemeBean> {
    private Context mContext;
    /**
     * Overwritten on every bind, so it only refers to the inner adapter of the row bound most
     * recently.
     */
    private HomeCompanyProductsAdapter homeThemProductsAdapter;

    public HomeCompanyAdapter(Context context, List<HomeShopEntity.ListBean.CompanyThemeBean> data) {
        super(R.layout.recycleview_home_them, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeShopEntity.ListBean.CompanyThemeBean productThemeBean) {
        // The logo is requested at full screen width and at half the screen width minus
        // CommonUntil.dip2px(mContext, 6) in height. On a 1080-wide screen where that call returns
        // 18, the size is 1080 by 522.
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.ivImage),productThemeBean.getLogo(),CommonUntil.getScreenWidth(mContext),CommonUntil.getScreenWidth(mContext)/2-CommonUntil.dip2px(mContext, 6));
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_them);
        // A fresh horizontal layout manager and inner adapter are built on each bind, so a reused
        // holder shows the new company's product list rather than the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        homeThemProductsAdapter =new HomeCompanyProductsAdapter(mContext, productThemeBean.getProduct_list());
        recyclerView.setAdapter(homeThemProductsAdapter);
        View convertView = baseViewHolder.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productThemeBean.getCompany_id());
                GoToActivity.gotoCompany(mContext, bundle);
            }
        });
    }
}
