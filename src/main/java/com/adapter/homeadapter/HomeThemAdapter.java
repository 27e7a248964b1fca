/*
 * Binds product themes into recycleview_home_them rows via BaseQuickAdapter's convert. Each row
 * loads a banner image and fills a nested horizontal RecyclerView with a new
 * HomeThemProductsAdapter over the theme's product list. Tapping the row opens
 * ActivitySecondaryClassify for the theme id.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivitySecondaryClassify;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.HomeShopEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class HomeThemAdapter extends BaseQuickAdapter<HomeShopEntity.ListBean.ProductThemeBean> {

    private Context mContext;
    /**
     * Overwritten on every convert call, so it refers to the nested adapter of the row bound last.
     */
    private HomeThemProductsAdapter homeThemProductsAdapter;

    public HomeThemAdapter(Context context, List<HomeShopEntity.ListBean.ProductThemeBean> data) {
        super(R.layout.recycleview_home_them, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopEntity.ListBean.ProductThemeBean item) {


        // The banner is requested at the full screen width and at a height of half that width
        // minus CommonUntil.dip2px(mContext, 6); with a width of 1080 and a margin of 18 that is
        // 1080 by 522.
        ImageLoad.getInstance().displayImage(
                (ImageView) helper.getView(R.id.ivImage),
                item.getTheme_img(),
                CommonUntil.getScreenWidth(mContext),
                (CommonUntil.getScreenWidth(mContext) / 2
                        - CommonUntil.dip2px(mContext, 6))

        );

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_them);
        // A new layout manager and adapter are created on each bind, replacing whatever the
        // recycled nested list held for its previous theme.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        homeThemProductsAdapter = new HomeThemProductsAdapter(mContext, item.getProduct_list());
        recyclerView.setAdapter(homeThemProductsAdapter);

        View convertView = helper.getConvertView();
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // The theme id is passed under the key "cid".
                bundle.putString("cid", item.getTheme_id());
                CommonUntil.StartActivity(mContext, ActivitySecondaryClassify.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
