/*
 * Fills the horizontal product strip inside each company row, binding a product's title, price and
 * image. Tapping a product opens ActivityProductDetail for it.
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
 * Items are the ProductListBean entries of one CompanyThemeBean's product list, handed in by the
 * company row that owns this strip.
 */
public class HomeCompanyProductsAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.CompanyThemeBean.ProductListBean> {
    private Context mContext;

    public HomeCompanyProductsAdapter(Context context, List<HomeShopEntity.ListBean.CompanyThemeBean.ProductListBean> data) {
        super(R.layout.home_rv_them_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeShopEntity.ListBean.CompanyThemeBean.ProductListBean productListBean) {
        baseViewHolder.setText(R.id.tvTitle, productListBean.getTitle());
        // The price goes through TextViewPrice.setmPrice rather than setText, so the view with id
        // tvmName must be a TextViewPrice or the cast throws.
        TextViewPrice tv = (TextViewPrice) baseViewHolder.getView(R.id.tvmName);
        tv.setmPrice(productListBean.getPrice());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.iv_iamge), productListBean.getImg());
        View convertView = baseViewHolder.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is passed under "id". No CommonUntil.onClick() check runs here,
                // so every tap starts the activity.
                Bundle bundle = new Bundle();
                bundle.putString("id", productListBean.getProduct_id());
                CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
            }
        });
    }
}
