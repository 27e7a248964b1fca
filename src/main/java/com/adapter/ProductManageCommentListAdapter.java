/*
 * Shows product comments, each row with the commenter's name, a time text, the comment body, an
 * avatar and a star rating. BaseQuickAdapter inflates the comment layout and calls convert with
 * each row's item whenever a row is bound. Tapping a row opens ActivityProductManageCommentDetail
 * and passes the comment id under the key "id".
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.activity.ActivityProductManageCommentDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.entity.CommentListEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class ProductManageCommentListAdapter extends BaseQuickAdapter<CommentListEntity.ListBean.CommentListBean> {
    private Context context;

    /**
     * The row layout is handed to BaseQuickAdapter, which inflates it for every row; the context
     * is kept only for starting the detail screen.
     */
    public ProductManageCommentListAdapter(Context context, List<CommentListEntity.ListBean.CommentListBean> data) {
        super(R.layout.recyclerview_comment_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CommentListEntity.ListBean.CommentListBean commentListBean) {

        baseViewHolder.setText(R.id.name, commentListBean.getName());
        baseViewHolder.setText(R.id.time, commentListBean.getTime_spec_info());
        baseViewHolder.setText(R.id.comment, commentListBean.getContent());
        // Uses the shared ImageLoad instance rather than creating a loader for each row.
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.icon), commentListBean.getHead_pic());
        String praise = commentListBean.getPraise();
        RatingBar ratingBar = (RatingBar) baseViewHolder.getView(R.id.ratingbar);
        // The praise string is parsed as a float for the star count; a value that is missing or
        // not a number shows no stars.
        float rating = 0f;
        if (praise != null) {
            try {
                // For example, "4" gives 4.0 stars and "3.5" gives 3.5; text such as "abc" falls
                // into the catch below.
                rating = Float.valueOf(praise);
            } catch (NumberFormatException e) {
                rating = 0f;
            }
        }
        ratingBar.setRating(rating);
        // The listener is replaced on each bind, so a recycled row opens the comment it shows now.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the click handling for the tracing agent.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                bundle.putString("id", commentListBean.getComment_id());
                CommonUntil.StartActivity(context, ActivityProductManageCommentDetail.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

}
