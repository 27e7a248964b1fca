/*
 * Binds each home-page category entry to a row that shows its name and logo. Tapping the row opens
 * ActivityCategoryProduct for that category.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityCategoryProduct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeShopEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Rows are inflated from recyclerview_home_category_item. The constructor takes a raw List, so
 * each element must be a CategoryBean, or binding that row fails with a ClassCastException.
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.CategoryBean> {
    private Context mContext;

    public HomeCategoryAdapter(Context context, List data) {
        super(R.layout.recyclerview_home_category_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HomeShopEntity.ListBean.CategoryBean categoryBean) {
        baseViewHolder.setText(R.id.tvName,categoryBean.getName());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.ivImage),categoryBean.getLogo());

        View convertView = baseViewHolder.getConvertView();
       convertView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
             // When CommonUntil.onClick() returns true the tap is dropped. Otherwise the category
             // id goes under "cid" and the name under "title", the two Bundle keys passed to
             // ActivityCategoryProduct.
             if (CommonUntil.onClick()){
                 return;
             }else {
                 Bundle bundle = new Bundle();
                 bundle.putString("cid",categoryBean.getCategory_id());
                 bundle.putString("title",categoryBean.getName());
                 CommonUntil.StartActivity(mContext, ActivityCategoryProduct.class,bundle);
             }
           }
       });

    }
}
