/*
 * Binds ask-to-buy need rows (image, title, short title, price) and makes each row open a detail
 * screen for its need_id. The state given at construction picks the screen for every row: "1"
 * opens ActivityAsToBuyDetail, and any other value opens ActivityApplyDetail.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.activity.ActivityApplyDetail;
import com.activity.ActivityAsToBuyDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.AskToBuyEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class NeedListStateAdapter extends BaseQuickAdapter<AskToBuyEntity.ListBean.NeedListBean> {
    private Context mContext;
    private String mState = "";

    /**
     * state must not be null, because the click handler calls equals on it.
     */
    public NeedListStateAdapter(Context context, List<AskToBuyEntity.ListBean.NeedListBean> data, String state) {
        super(R.layout.fragment_item_asktobuy, data);
        mContext = context;
        mState = state;
    }


    @Override
    protected void convert(BaseViewHolder holder, final AskToBuyEntity.ListBean.NeedListBean item) {
        // Loads through the shared ImageLoad instance rather than a new loader per row.
        ImageLoad.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.img), item.getImg());
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.shorttitle, item.getShort_title());
        TextViewPrice price = (TextViewPrice) holder.getView(R.id.tvmPrice);
        price.setmPrice(item.getPrice());
        // The listener is replaced on every bind, so a recycled row opens the item it now shows;
        // the id travels under the key id.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getNeed_id());
                if (mState.equals("1")) {
                    CommonUntil.StartActivity(mContext, ActivityAsToBuyDetail.class, bundle);
                } else {
                    CommonUntil.StartActivity(mContext, ActivityApplyDetail.class, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }
}
