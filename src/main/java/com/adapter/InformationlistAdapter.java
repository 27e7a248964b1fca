/*
 * Binds news items to a list adapter using the same row layout as the RecyclerView news adapter,
 * but fills only the title, subtitle, two count views, time and the first image. getCount treats a
 * null list as empty, while getItem and getView read the list directly and so expect it to be set.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.InformationEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class InformationlistAdapter extends BaseAdapter {

    private List<InformationEntity.ListBean.NewslistBean> mData;


    public InformationlistAdapter(Context context, List<InformationEntity.ListBean.NewslistBean> data) {
        // context and LoadImage are not declared in this class; both come from BaseAdapter, and
        // the constructor passes it the caller's context.
        BaseAdapter(context);

        mData = data;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so a list view shows nothing instead of calling
        // getView.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the NewslistBean itself, unlike getItemId, which returns only the position.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.recycler_information_item, null);
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.mTvTitleaSsistant = (TextView) convertView.findViewById(R.id.tvTitleaSsistant);
            holder.mTvComment = (TextView) convertView.findViewById(R.id.tvComment);
            holder.mTvCollectfalse = (TextView) convertView.findViewById(R.id.tvCollectfalse);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.ivImage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InformationEntity.ListBean.NewslistBean listsBean = mData.get(position);
        holder.mTvTitle.setText(listsBean.getTitle());
        holder.mTvTitleaSsistant.setText(listsBean.getShort_title());
        holder.mTvComment.setText(listsBean.getComment_count());
        holder.mTvCollectfalse.setText(listsBean.getCollect_code());
        holder.mTvTime.setText(listsBean.getAddtime());

        // Only the first image URL is shown. An item whose image list is empty makes get(0) throw
        // IndexOutOfBoundsException.
        LoadImage(holder.mImageView, listsBean.getImage().get(0));

        return convertView;
    }


    class ViewHolder {
        private TextView mTvTitle, mTvTitleaSsistant, mTvComment, mTvCollectfalse, mTvTime;
        private ImageView mImageView;

    }
}
