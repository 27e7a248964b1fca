/*
 * Shows a comment thread as rows of a header and content, picking the header string from each
 * entry's type code.
 */
package com.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.ProductManageCommentDetailEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class ManageCommentDetailAdapter extends BaseQuickAdapter<ProductManageCommentDetailEntity.ListBean.CommentListBean> {
    /**
     * Kept only to resolve the header strings.
     */
    private Context mContext;

    public ManageCommentDetailAdapter(Context context, List<ProductManageCommentDetailEntity.ListBean.CommentListBean> data) {
        super(R.layout.recycler_item_managecommentdetail, data);
        this.mContext = context;


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductManageCommentDetailEntity.ListBean.CommentListBean commentListBean) {
        TextView title = (TextView) baseViewHolder.getView(R.id.title);
        TextView content = (TextView) baseViewHolder.getView(R.id.content);
        // Type "1" picks the comment-details header, "2" the my-reply header and "3" the
        // buyer-reply header. Any other value leaves the title as it was, so a recycled row keeps
        // the header of the entry it showed last. getType must not return null, because equals is
        // called on it.
        if (commentListBean.getType().equals("1")) {
            title.setText(mContext.getString(R.string.tips_comment_details_head));
        } else if (commentListBean.getType().equals("2")) {
            title.setText(mContext.getString(R.string.tips_my_reply_head));
        } else if (commentListBean.getType().equals("3")) {
            title.setText(mContext.getString(R.string.tips_buyer_reply_head));
        }
        // Content is set for every type, including types that did not pick a header.
        content.setText(commentListBean.getContent());
    }
}
