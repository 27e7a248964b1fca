/*
 * Binds tracking records into rows of description text, time and a status icon. The row at the top
 * gets a different icon from all the others.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.LogisticsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity.ListBean.ExpressListBean> {
    public LogisticsAdapter(Context context, List<LogisticsEntity.ListBean.ExpressListBean> data) {
        super(context, R.layout.recycler_item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsEntity.ListBean.ExpressListBean item, int position) {
             // The three views are looked up by id through the base holder on every bind.
             ImageView img = helper.getView(R.id.logistics_img);
             TextView tv = helper.getView(R.id.logistics_tv);
             TextView time = helper.getView(R.id.logistics_time);
             tv.setText(item.getContext());
             time.setText(item.getTime());
             // The check uses the holder's layout position, so only the row now at the top gets
             // the first icon. The else branch resets recycled rows that were once at the top.
             if ( helper.getLayoutPosition() == 0){
                 img.setImageResource(R.mipmap.logistics_true);
             } else {
                 img.setImageResource(R.drawable.btn_circle_background);
             }
    }
}
