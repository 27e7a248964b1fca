/*
 * Base for RecyclerView adapters with one row layout. onCreateViewHolder gets holders from
 * CommonViewolder.get with the stored layout id; onBindViewHolder first attaches the optional
 * click and long-press listeners, then calls the subclass's convert with the item and its
 * position. LoadImage lets subclasses load a picture with the stored context.
 */
package com.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adapter.CommonViewolder;
import com.common.ImageLoad;

import java.util.List;

/**
 * RecyclerView adapter base for one item layout: subclasses fill each row in convert().
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<CommonViewolder> {
    protected Context mContext;
    /**
     * The caller's list, read directly for counts and binds; subclasses may read it too.
     */
    protected List<T> mDatas;
    protected int mLayoutId;
    /**
     * One callback for both tap and long press; rows bound while it is null get neither listener.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public BaseCommonAdapter(Context mContext, List<T> mDatas, int mLayoutId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mLayoutId = mLayoutId;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public CommonViewolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses mLayoutId, so viewType is ignored.
        return CommonViewolder.get(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(final CommonViewolder holder, int position) {
        // Tested per bind, so a callback set later reaches only rows bound after it.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time, so it matches the row's current
                    // place.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so the row does not also report a
                    // click for it.
                    return true;
                }
            });
        }
        // Runs after the listeners are set, so a subclass can still set its own listeners on views
        // inside the row.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void convert(CommonViewolder holder, T t, int position);

    /**
     * Uses the stored mContext; it is given no target size.
     */
    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(mContext).displayImage(imageView, url);
    }
}
