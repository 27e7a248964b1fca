/*
 * Fills each exchange-history row with the record's title, its time, and its score followed by the
 * points unit "积分".
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.SignIn.entity.WyqScoreHistoryEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Describe 积分兑换记录
 */

public class WyqScoreHistoryAdapter extends BaseQuickAdapter<WyqScoreHistoryEntity.ListBean.RecordListBean> {

    private Context context;

    public WyqScoreHistoryAdapter(Context context, List<WyqScoreHistoryEntity.ListBean.RecordListBean> data) {
        super(R.layout.layout_wyq_score_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WyqScoreHistoryEntity.ListBean.RecordListBean recordListBean) {
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_date = baseViewHolder.getView(R.id.tv_time);
        TextView tv_score = baseViewHolder.getView(R.id.tv_score);

        tv_content.setText(recordListBean.getTitle());
        tv_content.setText(recordListBean.getTitle());
        tv_date.setText(recordListBean.getCtime());
        // For example, a score of "200" is shown as "200积分".
        tv_score.setText(recordListBean.getScore() + "积分");

    }
}
