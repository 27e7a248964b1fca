/*
 * Binds need search results (image, title, short title, price) through BaseCommonAdapter; refresh
 * swaps in new results by editing the same list the base adapter was built with.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.NeedListEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class NeedSearchAdapter extends BaseCommonAdapter<NeedListEntity.ListBean.NeedListBean> {
    private Context context;
    private int mLayoutId;
    /**
     * This is the same list object that was given to super, so edits through it change what the
     * base adapter shows.
     */
    private List<NeedListEntity.ListBean.NeedListBean> mList;

    public NeedSearchAdapter(Context mContext, List<NeedListEntity.ListBean.NeedListBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
        this.mLayoutId = mLayoutId;
        mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, NeedListEntity.ListBean.NeedListBean bean, int position) {
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = (TextView) holder.getView(R.id.tvTitleaSsistant);
        TextViewPrice price = (TextViewPrice) holder.getView(R.id.tvmPrice);
        LoadImage(ivImage, bean.getImg());
        tvTitle.setText(bean.getTitle());
        tvTitleaSsistant.setText(bean.getShort_title());
        // getPrice() must not be null because toString is called on it.
        price.setmPrice(bean.getPrice().toString());

    }

    /**
     * Replaces the contents of the list shared with the base adapter, which binds from the
     * list passed to the constructor.
     */
    public void refresh(List<NeedListEntity.ListBean.NeedListBean> mDatas) {
        // If the caller passes the held list itself, clearing it first would empty the source
        // before addAll, so only a distinct list is copied.
        if (mList != mDatas) {
            mList.clear();
            mList.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

}
