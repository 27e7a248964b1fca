/*
 * Fills each row of the points list with a record's title, time and score, all shown as returned
 * with no formatting.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.SignIn.entity.WyqMyScoreEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Describe 我的积分
 */

public class WyqMyScoreAdapter extends BaseQuickAdapter<WyqMyScoreEntity.ListBean.RecordListBean> {

    private Context context;

    public WyqMyScoreAdapter(Context context, List<WyqMyScoreEntity.ListBean.RecordListBean> data) {
        // The layout goes to the library's BaseQuickAdapter, which inflates it for each row and
        // calls convert with that row's record.
        super(R.layout.layout_wyq_my_score, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WyqMyScoreEntity.ListBean.RecordListBean recordListBean) {
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_date = baseViewHolder.getView(R.id.tv_time);
        TextView tv_score = baseViewHolder.getView(R.id.tv_score);

        tv_content.setText(recordListBean.getTitle());
        tv_date.setText(recordListBean.getCtime());
        tv_score.setText(recordListBean.getScore());

    }
}
