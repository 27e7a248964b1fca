package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.common.ImageLoad;

import java.util.List;

/**
 * The library's BaseQuickAdapter with a context in the constructor, the item's position in
 * convert(), a click listener for whole items and the log, toast, image and start helpers of the
 * app's other adapters. Header, footer and load more are inherited.
 */
public abstract class BaseQuickAdapter<T> extends com.chad.library.adapter.base.BaseQuickAdapter<T> {
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    /** Data index of the item being bound, for convert(). */
    private int bindPosition;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        super(layoutResId, data);
        // The library constructor used here takes no context, so mContext is set here for the
        // helpers below.
        mContext = context;
    }

    /** position is the item's index in the data list. */
    protected abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    public void onBindViewHolder(com.chad.library.adapter.base.BaseViewHolder holder, int position) {
        // Adapter position minus headers gives the data index: with one header, adapter position 1
        // is index 0.
        bindPosition = position - getHeaderLayoutCount();
        // Must be set before super, because super's bind calls convert(helper, item), which reads
        // bindPosition.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected final void convert(final com.chad.library.adapter.base.BaseViewHolder helper, T item) {
        if (onRecyclerViewItemClickListener != null) {
            // Only a listener registered before binding reaches a row. Rows bound earlier get it
            // when they bind again.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows moves since binding;
                    // headers are subtracted as in onBindViewHolder.
                    onRecyclerViewItemClickListener.onItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        // The cast holds because createBaseViewHolder builds this package's holder.
        convert((BaseViewHolder) helper, item, bindPosition);
    }

    @Override
    protected com.chad.library.adapter.base.BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        onRecyclerViewItemClickListener = listener;
    }

    protected void Log(Object object) {
        if (MyApplication.isLog) {
            // Logs only when MyApplication.isLog is set. The empty-string prefix turns a null
            // object into "null".
            Log.e("LOG", "" + object);
        }
    }

    protected void Toast(String text) {
        android.widget.Toast.makeText(mContext, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    protected void LoadImage(ImageView imageView, String url) {
        new ImageLoad(mContext).displayImage(imageView, url);
    }

    protected void StartActivity(Class<?> cls) {
        mContext.startActivity(new Intent(mContext, cls));
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
