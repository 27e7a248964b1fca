/*
 * Binds member entries into rows of name, contribution text, subtitle and avatar. The name goes
 * into tv_bank_name, the contribution into tv_name and the subtitle into tv_account.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ConnectionEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 我的连接
 */

public class MyConnectionAdapter extends BaseQuickAdapter<ConnectionEntity.ListBean.MemberListBean> {
    /**
     * Kept so the avatar load can be given a context.
     */
    private Context mContext;

    public MyConnectionAdapter(Context context, List<ConnectionEntity.ListBean.MemberListBean> data) {
        super(R.layout.recyclerview_my_select_account_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConnectionEntity.ListBean.MemberListBean memberListBean) {
        // The setters are chained, because each setText on the holder returns the holder itself.
        baseViewHolder.setText(R.id.tv_bank_name, memberListBean.getName())
                .setText(R.id.tv_name, memberListBean.getContribute()).setText(R.id.tv_account, memberListBean.getSub_title());
        // The avatar is loaded through ImageLoad's shared instance, using the adapter's stored
        // context and the member's head_pic value.
        ImageLoad.getInstance().displayImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_image), memberListBean.getHead_pic());
    }
}
