/*
 * Shows advertisement images for the product center, one per row of
 * recycleview_companynew_productcenter, and opens the detail page of the product an ad points to.
 * Each bind loads the ad image and replaces the row's click listener, so the listener uses the
 * current ad's product id.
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
import com.common.ImageLoad;
import com.entity.CompanyNewEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 产品中心广告图适配器
 */
public class FragmentCompanyNewProductCenterAdapter extends BaseQuickAdapter<CompanyNewEntity.ListBean.AdListBean> {

    /**
     * Used to build and start the Intent from the click listener.
     */
    private Context mContext;

    public FragmentCompanyNewProductCenterAdapter(Context Context, List<CompanyNewEntity.ListBean.AdListBean> data) {
        super(R.layout.recycleview_companynew_productcenter, data);
        mContext = Context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CompanyNewEntity.ListBean.AdListBean adListBean) {
        // Unlike the product-list adapter, no target size is passed here, only the view and the ad
        // image address.
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.ivImage), adListBean.getAd_img());
        View convertView = baseViewHolder.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, ActivityProductDetail.class);
                Bundle bundle = new Bundle();
                // The ad's product id travels under "id", the same key the product list uses when
                // opening ActivityProductDetail.
                bundle.putString("id", adListBean.getProduct_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
