/*
 * Binds the content items of a home activity block into home_rv_them_item rows via
 * BaseQuickAdapter's convert. Each row shows the title, the price in the TextViewPrice with id
 * tvmName, and the picture. A tap on the row opens ActivityProductDetail for the item's content
 * id.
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class HomeRuspProductsAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.ActivityListBean.ContentListBean> {

    private Context mContext;

    public HomeRuspProductsAdapter(Context mContext, List<HomeShopEntity.ListBean.ActivityListBean.ContentListBean> data) {
        super(R.layout.home_rv_them_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopEntity.ListBean.ActivityListBean.ContentListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());

        TextViewPrice mTextViewPrice = (TextViewPrice) helper.getView(R.id.tvmName);
        mTextViewPrice.setmPrice(item.getPrice());

        ImageView mIvIamge = (ImageView) helper.getView(R.id.iv_iamge);
        // No width or height is passed here, unlike the square request made by the product
        // adapters.
        ImageLoad.getInstance().displayImage(mIvIamge, item.getImg());

        View convertView = helper.getConvertView();
        // Replaced on each bind, so a recycled row opens its current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // The content id goes under the key "id"; CommonUntil.StartActivity then launches
                // the detail screen with this bundle.
                bundle.putString("id", item.getContent_id());
                CommonUntil.StartActivity(mContext, ActivityProductDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


}
