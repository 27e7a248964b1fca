/*
 * Fills a simple list with category names for a buy request: each row inflates one item layout and
 * shows the matching entry's name.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.EditNeddEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Category names to pick from for a buy request; the screen handles the taps.
 */
public class AskToBuyListSortAdapter extends BaseAdapter {
    /**
     * Kept by reference, so the caller's later changes to it appear after notifyDataSetChanged.
     */
    private List<EditNeddEntity.ListBean.CategoryBean> list;

    public AskToBuyListSortAdapter(Context context, List<EditNeddEntity.ListBean.CategoryBean> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated, but the name is set on every call, so a recycled row
        // never keeps the name of the entry it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rv_add_product_select_category_item_item, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
