/*
 * Binds product comments: commenter name, time and spec text, comment content, avatar and a star
 * rating parsed from the praise string. Tapping a comment opens ActivityProductManageCommentDetail
 * with its comment id under "id". The tap does this only when UserUntil.isLogin reports the user
 * as logged in.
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
import com.common.UserUntil;
import com.entity.ProductComment;

import java.util.List;

import org.obvaren.eswp.R;

public class ProductCommentAdapter extends BaseQuickAdapter<ProductComment.ListBean.CommentListBean> {
    private Context mContext;

    /**
     * The context is kept for the login check and for starting the detail activity on tap.
     */
    public ProductCommentAdapter(Context context, List<ProductComment.ListBean.CommentListBean> data) {
        super(R.layout.recyclerview_comment_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductComment.ListBean.CommentListBean commentListBean) {
        baseViewHolder.setText(R.id.name,commentListBean.getName());
        // The time and avatar views are looked up through com.cjj.R ids, so the item layout must
        // contain views with those ids.
        baseViewHolder.setText(com.cjj.R.id.time,commentListBean.getTime_spec_info());
        baseViewHolder.setText(R.id.comment,commentListBean.getContent());
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(com.cjj.R.id.icon), commentListBean.getHead_pic());

        String praise = commentListBean.getPraise();
        RatingBar ratingBar = (RatingBar) baseViewHolder.getView(R.id.ratingbar);
        // Float.valueOf throws NumberFormatException for non-numeric text and NullPointerException
        // for null, so praise must hold a number, for example "4.5" shows four and a half stars.
        ratingBar.setRating(Float.valueOf(praise));

        baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the tap is ignored with no message or redirect.
                if(UserUntil.isLogin(mContext)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",commentListBean.getComment_id());
                    CommonUntil.StartActivity(mContext,ActivityProductManageCommentDetail.class,bundle);
                }
            }
        });
    }
}
