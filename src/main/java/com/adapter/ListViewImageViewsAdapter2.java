/*
 * Shows image URLs in a read-only list and opens a full-screen preview when a row is tapped. Rows
 * are inflated once and keep their image view in a tag holder. The shared row layout's delete
 * button is hidden when the row is inflated, so it stays hidden when the row is recycled. A tap
 * passes the whole URL list, the tapped position and a flag to ActivityImageWebPerview.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityImageWebPerview;
import com.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;

/**
 * Shows image URLs (the shop's certificates) read-only; a tap opens the full-screen preview.
 */
public class ListViewImageViewsAdapter2 extends BaseAdapter {
    private List<String> list;

    public ListViewImageViewsAdapter2(Context context, List<String> list) {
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
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_image_item, null);
            holderView.imageView = (ImageView) convertView.findViewById(R.id.imageview_item);
            // Nothing can be deleted here.
            convertView.findViewById(R.id.ivDelete).setVisibility(View.GONE);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        LoadImage(holderView.imageView, list.get(position));
        // FIT_XY stretches each picture to the view's bounds, whatever its aspect ratio.
        holderView.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The handler is bound again on every getView call, so the position it sends is always
        // that of the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityImageWebPerview.class);
                Bundle bundle = new Bundle();
                // putStringArrayList needs an ArrayList, so the list is copied into one, and the
                // preview gets a snapshot that later changes to this list do not reach.
                bundle.putStringArrayList("list", new ArrayList<>(list));
                bundle.putInt("position", position);
                // "flagfour" offers only saving the picture.
                bundle.putString("flag", "flagfour");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
