package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyWithdrawalsLosgsEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Binds one withdrawal record per row; the row layout comes from
 * recyclerview_my_withdrawals_losgs_item.
 */
public class MyWithdrawalsLosgsAdapter extends BaseQuickAdapter<MyWithdrawalsLosgsEntity.ListBean.WithdrawalsListBean> {

    private Context mContext;

    public MyWithdrawalsLosgsAdapter(Context context, List<MyWithdrawalsLosgsEntity.ListBean.WithdrawalsListBean> data) {
        super(R.layout.recyclerview_my_withdrawals_losgs_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWithdrawalsLosgsEntity.ListBean.WithdrawalsListBean item) {
        baseViewHolder.setText(R.id.tv_ctime, item.getCtime())
                .setText(R.id.tv_commission, item.getCommission())
                .setText(R.id.tv_status, item.getStatus());
        // The cause view is shown for an item with a remark and hidden otherwise, so a recycled row
        // does not keep it. getRemark() must not be null.
        TextView tvCause = baseViewHolder.getView(R.id.tv_cause);
        if (!item.getRemark().equals("")) {
            tvCause.setVisibility(View.VISIBLE);
        } else {
            tvCause.setVisibility(View.GONE);
        }
    }
}
