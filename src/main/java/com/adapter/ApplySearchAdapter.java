/*
 * Binds search result beans from ApplyClassifyEntity into rows of the layout given to the base
 * adapter, filling an image, a title, a short title and a TextViewPrice. The base adapter calls
 * convert for each row. refresh reloads the list it shares with that base adapter, then asks for a
 * redraw.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseCommonAdapter;
import com.entity.ApplyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

public class ApplySearchAdapter extends BaseCommonAdapter<ApplyClassifyEntity.ListBean.NeedListBean>
{
    private Context context;
    private int mLayoutId;
    private List<ApplyClassifyEntity.ListBean.NeedListBean> mList;

    public ApplySearchAdapter(Context mContext, List<ApplyClassifyEntity.ListBean.NeedListBean> mDatas, int mLayoutId)
    {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
        this.mLayoutId = mLayoutId;
        this.mList = mDatas;
    }

    @Override
    public void convert(CommonViewolder holder, ApplyClassifyEntity.ListBean.NeedListBean bean, int position)
    {
        ImageView ivImage = (ImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTitleaSsistant = (TextView) holder.getView(R.id.tvTitleaSsistant);
        TextViewPrice price=(TextViewPrice) holder.getView(R.id.tvmPrice);
        LoadImage(ivImage,bean.getImg());
        tvTitle.setText(bean.getTitle());
        tvTitleaSsistant.setText(bean.getShort_title());
        price.setmPrice(bean.getPrice().toString());
    }

    /**
     * 刷新数据
     */
    public void refresh(List<ApplyClassifyEntity.ListBean.NeedListBean> mDatas)
    {
        // The list shared with the base adapter is refilled in place, so the displayed rows change.
        if (this.mList != mDatas)
        {
            // Skipped when the same list is passed in, because clearing it first would also empty
            // the source before addAll copies from it.
            this.mList.clear();
            this.mList.addAll(mDatas);
        }
        notifyDataSetChanged();
    }
}
