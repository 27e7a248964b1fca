/*
 * Binds the replies under one comment, using the project's own BaseQuickAdapter, whose convert
 * also receives the position. Each row shows the avatar, user name, expandable content and time.
 * Tapping the name opens the company page when the reply has a company name.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.InformationDetailsEntity;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 资讯详情评论回复的adapter
 */

public class InformationsNewDetailsReplyAdapter extends BaseQuickAdapter<InformationDetailsEntity.ListBean.CommentBean.ReplyBean> {


    private Context mContext;


    public InformationsNewDetailsReplyAdapter(Context context, List<InformationDetailsEntity.ListBean.CommentBean.ReplyBean> data) {
        super(context, R.layout.listview_information_item_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InformationDetailsEntity.ListBean.CommentBean.ReplyBean item, int position) {
        // Non-recyclable like the parent comment rows, so each reply row keeps its own views and
        // listener.
        helper.setIsRecyclable(false);
        final ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);
        TextView tvUserName = (TextView) helper.getView(R.id.tvUserName);
        TextView tvCompany = (TextView) helper.getView(R.id.tvCompany);
        final TextView tvLine = (TextView) helper.getView(R.id.tvLine);
        ClickShowMoreLayout mClickShowMoreLayout = (ClickShowMoreLayout) helper.getView(R.id.tvContent);
        mClickShowMoreLayout.setmClickTextBackgroundColor();

        initData(helper, item, iv_head, tvUserName, mClickShowMoreLayout);


        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (CommonUntil.onClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // getCompany_name must not be null. Only a non-empty name navigates, passing the
                // company id under the key "id", and a dropped tap from CommonUntil.onClick()
                // still calls onClickEventExit.
                if (!item.getCompany_name().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getCompany_id());
                    GoToActivity.gotoCompany(mContext, bundle);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }


    private void initData(BaseViewHolder helper, InformationDetailsEntity.ListBean.CommentBean.ReplyBean item, ImageView iv_head, TextView tvUserName, ClickShowMoreLayout mClickShowMoreLayout) {
        // The time view is looked up here from the holder instead of being passed in like the
        // other views.
        TextView tvTime = (TextView) helper.getView(R.id.tvTime);

        // The avatar loads through the shared ImageLoad instance with this adapter's context.
        ImageLoad.getInstance().displayImage(mContext,iv_head, item.getHead_pic());
        tvUserName.setText(item.getUsername());

        // Either branch applies app_home_color, so every reply name gets the same colour whether
        // or not it has a company name.
        if (!item.getCompany_name().equals("")) {
            tvUserName.setTextColor(mContext.getResources().getColor(R.color.app_home_color));
        } else {
            tvUserName.setTextColor(mContext.getResources().getColor(R.color.app_home_color));


        }
        mClickShowMoreLayout.setText(item.getContent());
        tvTime.setText(item.getCtime());


    }
}
