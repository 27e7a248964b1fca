/*
 * Builds a coupon-rules dialog in code each time initShow is called. It is a vertical LinearLayout
 * holding a centred title, the four numbered rules and a confirm text that dismisses the dialog.
 * The dialog sits centred on screen. No layout file is inflated, so sizes, padding and spacing are
 * all set here.
 */
package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.eswp.R;

/**
 * 优惠券使用说明 Dialog: the rules of platform and shop coupons, closed with the confirm button.
 */
public class ExplainCouponDialog {

    private static final String TITLE = "优惠券使用说明";
    /**
     * The rules are one string joined with newlines and shown in a single TextView.
     */
    private static final String EXPLAIN = "1. 平台优惠券可在平台内所有店铺使用，店铺优惠券仅限在发放的店铺使用；\n"
            + "2. 订单金额满足优惠券的使用条件时方可使用，每个店铺的订单限用一张；\n"
            + "3. 优惠券须在有效期内使用，过期作废，不能兑换现金；\n"
            + "4. 使用优惠券的订单退款时，优惠金额不予退还。";

    /**
     * Each initShow overwrites this field, and the confirm listener reads the field, so it
     * dismisses the dialog from the latest call.
     */
    private Dialog mDialog;

    public void initShow(Context mContext) {
        // The cast throws ClassCastException unless the context is an Activity; the Activity
        // supplies the display width below.
        Activity activity = (Activity) mContext;
        mDialog = new Dialog(mContext);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp converted to pixels, for example 32 px at density 2.0. It serves as the outer
        // padding and as the gap above and below the rules.
        int padding = CommonUntil.dip2px(mContext, 16);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(mContext);
        title.setText(TITLE);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        TextView explain = new TextView(mContext);
        explain.setText(EXPLAIN);
        explain.setTextSize(14);
        explain.setPadding(0, padding, 0, padding);
        explain.setLineSpacing(0, 1.3f);
        layout.addView(explain);

        TextView confirm = new TextView(mContext);
        confirm.setText(mContext.getString(R.string.confirm));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        layout.addView(confirm);
        mDialog.setContentView(layout);

        // Width is 90% of the display, as the other explanation dialogs.
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For example, a 1080 px wide display gives a dialog 972 px wide.
        p.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        mDialog.show();
    }
}
