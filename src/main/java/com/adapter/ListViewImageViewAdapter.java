/*
 * Shows a list of bitmaps, each with a delete button, over a list kept by reference. Deleting a
 * row removes that bitmap from the shared list and refreshes the view, so the owner sees the
 * shorter list without any callback. Each row inflates its layout once and keeps its two image
 * views in a tag holder.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.BaseAdapter;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Shows picked pictures (bitmaps) with a delete button; deleting changes the caller's list.
 */
public class ListViewImageViewAdapter extends BaseAdapter {
    private List<Bitmap> list;

    public ListViewImageViewAdapter(Context context, List<Bitmap> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class HolderView {
        ImageView imageView;
        ImageView mIvDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_image_item, null);
            holderView.imageView = (ImageView) convertView.findViewById(R.id.imageview_item);
            holderView.mIvDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        holderView.imageView.setImageBitmap(list.get(position));
        // FIT_XY stretches the bitmap to fill the view and does not keep its aspect ratio.
        holderView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener is replaced on every bind, so after each refresh the position it captured
        // matches the row's current place in the list.
        holderView.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
