/*
 * Binds commission payment records to list rows, copying title, order id, commission, time and
 * name into the five text views of a fixed row layout.
 */
package com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyPaymentDetailsEntity;

import java.util.List;

import org.obvaren.eswp.R;

public class MyPamentDetailsAdapter extends BaseQuickAdapter<MyPaymentDetailsEntity.ListBean.CommissionListBean> {
    public MyPamentDetailsAdapter(List<MyPaymentDetailsEntity.ListBean.CommissionListBean> datas) {
        // The row layout is fixed here, so callers supply only the data list.
        super(R.layout.recycleview_my_pament_details_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPaymentDetailsEntity.ListBean.CommissionListBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_order_id, item.getOrder_id())
                .setText(R.id.tv_commission, item.getCommission())
                .setText(R.id.tv_ctime, item.getCtime())
                .setText(R.id.tv_name, item.getName());
    }
}
