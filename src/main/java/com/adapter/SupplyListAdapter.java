/*
 * Fills supply rows for a list-style AdapterView. getView inflates a row only when none is offered
 * for reuse, keeps the looked-up title, subtitle, picture and price views in a ViewHolder stored
 * as the tag, and takes them back on reuse. Each call then copies the entry at that position into
 * the row.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.ApplyClassifyEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Supply rows: picture, title, subtitle and price. The list is the caller's own.
 */
public class SupplyListAdapter extends BaseAdapter {
    /**
     * Read directly rather than copied; a null list throws in getCount.
     */
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list;

    public SupplyListAdapter(Context context, List<ApplyClassifyEntity.ListBean.NeedListBean> list) {
        // context is inherited and set here; getView inflates with it.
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
        // The position is the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView leads to inflation and view lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_item_asktobuy, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.shorttitle = (TextView) convertView.findViewById(R.id.shorttitle);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.mPrice = (TextViewPrice) convertView.findViewById(R.id.tvmPrice);
            // The tag lets reused rows skip findViewById; it holds because every reused row came
            // from this method.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApplyClassifyEntity.ListBean.NeedListBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.shorttitle.setText(bean.getShort_title());
        // Unlike the shop list, there is no fallback picture when the image value is empty.
        LoadImage(holder.img, bean.getImg());
        holder.mPrice.setmPrice(bean.getPrice());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView shorttitle;
        ImageView img;
        TextViewPrice mPrice;
    }
}
