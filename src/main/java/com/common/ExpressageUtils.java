package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityConfirmOrder;
import com.adapter.ExpressageAdapter;
import com.entity.ConfirmOrderEntity;

import java.util.List;

import org.obvaren.eswp.R;

/**
 * Bottom dialog on the confirm-order screen where the buyer picks one shop group's courier.
 */
public class ExpressageUtils {
    private final Context mContext;

    /** The context must be an Activity. */
    public ExpressageUtils(Context context) {
        mContext = context;
    }

    /**
     * Lists the freight options; once closed the chosen one is shown for the group at pos (a
     * layout position behind the list's header, so order pos - 1). The adapter writes the chosen
     * freight id into the first option, which is what the order submits.
     */
    public void isShowDialog(List<ConfirmOrderEntity.ListBean.OrderListBean.FreightListBean> data, final int pos) {
        ExpressageAdapter.mString = "";
        final Dialog dialog = new Dialog(mContext, R.style.transparentFrameWindowStyle);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(mContext);
        title.setText(mContext.getString(R.string.please_select));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ExpressageAdapter(mContext, data));
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView confirm = new TextView(mContext);
        confirm.setText(mContext.getString(R.string.confirm));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_btn));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A ticked option is already the one the order submits, so however the dialog closes the
        // screen shows it and totals it.
        dialog.setOnDismissListener(d -> {
            if (!ExpressageAdapter.mString.equals("")) {
                ActivityConfirmOrder.mEntity.getList().getOrder_list().get(pos - 1).setCompany_price_kd(ExpressageAdapter.mString);
                ActivityConfirmOrder.activityConfirmOrder.mAdapter.notifyDataSetChanged();
            }
        });

        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
