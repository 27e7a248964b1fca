/*
 * Binds each dashboard section into the home category cell: its name as text and its icon loaded
 * from the section's icon value. The position passed to convert is not used, and no click handling
 * is attached here.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.ShopManagement;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Sections of the shop dashboard: icon and name; the screen decides what a tap opens.
 */
public class ShopManagementAdapter extends BaseQuickAdapter<ShopManagement.ListBean.SectionBean> {

    public ShopManagementAdapter(Context context, List<ShopManagement.ListBean.SectionBean> data) {
        super(context, R.layout.recyclerview_home_category_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopManagement.ListBean.SectionBean item, int position) {
        helper.setText(R.id.tvName, item.getName());
        // No size is given to the loader, so the cell layout decides how the icon fits.
        new ImageLoad(mContext).displayImage((ImageView) helper.getView(R.id.ivImage), item.getIcon());
    }
}
