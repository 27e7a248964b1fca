/*
 * Binds news search rows (first image, title, short title, comment count, time) through
 * BaseCommonAdapter, and refresh points the adapter at a new list.
 */
package com.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NewsListEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class NewsSearchAdapter extends BaseCommonAdapter<NewsListEntity.ListBean.NewslistBean> {
    /**
     * Assigned only by refresh; binding reads the base adapter's mDatas.
     */
    List<NewsListEntity.ListBean.NewslistBean> mList;

    public NewsSearchAdapter(Context mContext, List<NewsListEntity.ListBean.NewslistBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    public void convert(CommonViewolder holder, NewsListEntity.ListBean.NewslistBean bean, int position) {
        // Asks the holder not to be recycled, so the visibility, background and short title set
        // conditionally below are not carried over to another item's row.
        holder.setIsRecyclable(false);
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvComment = (TextView) holder.getView(R.id.tvComment);
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);
        TextView tvShorttitle = (TextView) holder.getView(R.id.tv_short_title);

        // Only the first image URL is shown; a null or empty list sets the default background, and
        // the next check hides the view.
        if (bean.getImage() != null && bean.getImage().size() > 0) {

            LoadImage((ImageView) holder.getView(R.id.ivImage), bean.getImage().get(0));
        } else {
            ivImage.setBackgroundResource(R.mipmap.ic_acquiescent);

        }
        if (bean.getImage() == null || bean.getImage().size() == 0) {
            ivImage.setVisibility(View.GONE);
        }
        // An empty short title leaves the text view untouched.
        if (!TextUtils.isEmpty(bean.getShort_title())) {
            tvShorttitle.setText(bean.getShort_title());
        }

        tvComment.setText(bean.getComment_count());
        tvTime.setText(bean.getAddtime());
        tvTitle.setText(bean.getTitle());

    }

    /**
     * Replaces mList and the list that the base adapter binds from.
     */
    public void refresh(List<NewsListEntity.ListBean.NewslistBean> mDatas) {
        // Both fields then refer to the caller's list itself rather than a copy.
        mList = mDatas;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

}
