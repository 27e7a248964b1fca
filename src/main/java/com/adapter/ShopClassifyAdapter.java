/*
 * Fills shop rows for a list-style AdapterView. getView inflates a row only when no recycled view
 * is offered, keeps its three looked-up views in a ViewHolder stored as the row's tag, and on
 * reuse takes them back from the tag. Then it copies the shop at that position into the row,
 * falling back to a bundled picture when the logo is empty.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.common.CommonUntil;
import com.entity.ShopClassifyEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Shop rows of a shop category: logo, name and business. The list is the caller's own.
 */
public class ShopClassifyAdapter extends BaseAdapter {
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list;

    public ShopClassifyAdapter(Context context, List<ShopClassifyEntity.ListBean.CompanyListBean> list) {
        // context is inherited from BaseAdapter and set here; getView inflates rows with it.
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so its current size is the row count; a null list
        // throws.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order and change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so views are inflated and looked up only
        // in this branch.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.recyclerview_company_search_item, parent, false);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvBusiness = (TextView) convertView.findViewById(R.id.tv_business);
            // The tag is what lets the else branch skip the lookups; it holds because every reused
            // row was built by this method.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding comes after both branches, so new and reused rows alike get the current shop's
        // data.
        ShopClassifyEntity.ListBean.CompanyListBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvBusiness.setText(bean.getBusiness());
        // Without a logo the default picture is shown, so a reused row never keeps another logo.
        if (CommonUntil.isEmpty(bean.getLogo())) {
            holder.ivLogo.setImageResource(R.mipmap.ic_acquiescent);
        } else {
            LoadImage(holder.ivLogo, bean.getLogo());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvBusiness;
    }
}
