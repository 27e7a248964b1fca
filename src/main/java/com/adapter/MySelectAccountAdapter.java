/*
 * Lists the user's payout accounts and hands the tapped one back to whatever started the hosting
 * activity. Each row shows the bank, the holder name and the end of the account number. A tap
 * stores the account's id and type in a result bundle and then finishes the activity.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.MySelectAccountEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import org.obvaren.eswp.R;

public class MySelectAccountAdapter extends BaseQuickAdapter<MySelectAccountEntity.ListBean.AccountListBean> {
    private Context mContext;
    private Activity mActivity;

    public MySelectAccountAdapter(Context context, List<MySelectAccountEntity.ListBean.AccountListBean> datas) {
        super(R.layout.recyclerview_my_select_account_item, datas);
        mContext = context;
        // The context must be an Activity. The cast fails otherwise, and the click handler later
        // calls setResult and finish on it.
        mActivity = (Activity) context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySelectAccountEntity.ListBean.AccountListBean item) {
        baseViewHolder.setText(R.id.tv_bank_name, item.getBank_card())
                .setText(R.id.tv_name, item.getTruename())
                .setText(R.id.tv_account, mContext.getString(R.string.tips_end_number) + item.getAccount() + ")");
        ImageLoad.getInstance().displayImage((ImageView) baseViewHolder.getView(R.id.iv_image), item.getImg());
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("selectaccount_id", item.getAccount_id());
                bundle.putString("selectaccount_type", item.getType());
                // The caller reads the choice from the bundle under "selectaccount", using the
                // keys selectaccount_id and selectaccount_type. The result code is 0.
                intent.putExtra("selectaccount", bundle);
                mActivity.setResult(0, intent);
                mActivity.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
