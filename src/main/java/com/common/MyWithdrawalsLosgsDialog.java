/*
 * Shows a centered, untitled dialog whose single text view gets the explain string, using layout
 * dialog_my_withdrawals_losgs. Each initShow call builds and shows a new Dialog held in mDialog.
 */
package com.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.obvaren.eswp.R;

public class MyWithdrawalsLosgsDialog {

    private Activity mActivity;
    private Context mContext;
    private Dialog mDialog;

    public void initShow(Context mContext, String explain) {
        this.mContext = mContext;
        // Casting requires an Activity context; its window manager provides the display width.
        this.mActivity = (Activity) mContext;
        mDialog = new Dialog(this.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_my_withdrawals_losgs, null);
        mDialog.setContentView(view);

        Window dialogWindow = mDialog.getWindow();

        TextView textExplain = view.findViewById(R.id.tv_explain);
        textExplain.setText(explain);


        WindowManager m = mActivity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 90 percent of the display, e.g. 720 pixels gives 648.
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mDialog.onWindowAttributesChanged(p);

        // Applying the attributes before show makes the first layout use this width and centering.
        dialogWindow.setAttributes(p);
        mDialog.show();
    }

}
