/*
 * Holds the views of one RecyclerView item and looks each one up by id only on first use, keeping
 * it in a SparseArray for later binds. The static get inflates a layout into the parent and wraps
 * it in a new holder. The setters fetch their view through the same cache and return the holder,
 * so calls can be chained.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;

/**
 * View holder of BaseCommonAdapter: finds the item's views once and keeps them by id.
 */
public class CommonViewolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();
    private Context mContext;

    public CommonViewolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static CommonViewolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewolder(context, itemView);
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonViewolder setLoadImage(int viewId, String url) {
        ImageView view = getView(viewId);
        // A new ImageLoad is created on every call.
        new ImageLoad(mContext).displayImage(view, url);
        return this;
    }
}
