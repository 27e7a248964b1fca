/*
 * Supplies a ListView of first-level categories in which the row at index mSelect is drawn as
 * selected, with a visible marker view, white background and button-colour text. Views are reused
 * through a holder kept in each view's tag. changeSelected moves the highlight by redrawing the
 * whole list.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.ClassifyEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 一级条目adapter
 */
public class ClassifylistAdapter extends BaseAdapter {
    private Context context;
    private List<ClassifyEntity.ListBean.CategoryBean> data;
    /**
     * Starts at 0, so the first row is highlighted before any selection call.
     */
    int mSelect = 0;

    public ClassifylistAdapter(List<ClassifyEntity.ListBean.CategoryBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void changeSelected(int positon) {
        // Skipping an unchanged index avoids a needless full redraw; e.g. changeSelected(0) right
        // after construction does nothing.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Hodler myHodler;
        if (convertView == null) {
            myHodler = new Hodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_classify, parent, false);
            myHodler.view = (TextView) convertView.findViewById(R.id.view);
            myHodler.tvname = (TextView) convertView.findViewById(R.id.tvname);

            // The holder rides in the tag so a recycled view skips the findViewById lookups.
            convertView.setTag(myHodler);
        } else {
            myHodler = (Hodler) convertView.getTag();
        }
        myHodler.tvname.setText(data.get(position).getName());
        final Hodler finalMyHodler = myHodler;
        // Both branches set visibility, background and text colour, since a recycled view may
        // still carry the selected style.
        if (mSelect == position) {
            finalMyHodler.view.setVisibility(View.VISIBLE);
            finalMyHodler.tvname.setBackgroundColor(context.getResources().getColor(R.color.app_backgroud_white));
            finalMyHodler.tvname.setTextColor(context.getResources().getColor(R.color.app_btn));
        } else {
            finalMyHodler.view.setVisibility(View.GONE);
            finalMyHodler.tvname.setBackgroundColor(context.getResources().getColor(R.color.app_backgroud));
            finalMyHodler.tvname.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        }
        return convertView;
    }

    private class Hodler {
        TextView view, tvname;
    }
}
