/*
 * Shows each order-detail text line in a row, with a copy button that appears only on lines
 * containing the order-number label. Tapping the button copies that line without its label prefix
 * and shows a success toast.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * 订单详情状态adapter
 */

public class OrderDetails3Adapter extends BaseQuickAdapter<String> {
    private Context mContext;

    public OrderDetails3Adapter(Context context, List<String> data) {
        super(R.layout.recycleview_orderdetails3_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_other_left, s);
        Button btn_copy = baseViewHolder.getView(R.id.btn_copy);
        // The test is a substring match, so any line containing the label gets the button. Rows
        // are recycled, so both branches must set visibility, or a reused row would keep the
        // previous row's button state.
        if (s.contains("订单编号")) {
            btn_copy.setVisibility(View.VISIBLE);
        } else {
            btn_copy.setVisibility(View.GONE);
        }

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only the exact label with its full-width colon is removed, so a line 订单编号：123
                // copies just 123.
                CommonUntil.copy(s.replace("订单编号：", ""), mContext);
                CommonUntil.Toast(mContext, mContext.getString(R.string.tips_copy_success));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

}
