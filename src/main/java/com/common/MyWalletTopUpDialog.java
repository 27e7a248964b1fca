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

public class MyWalletTopUpDialog {

    private Activity mActivity;
    private Context mContext;
    private Dialog mDialog;

    public void initShow(Context mContext, String copyright, String endTime, String rule) {
        this.mContext = mContext;
        // The context must be an Activity, because its window manager supplies the screen width
        // used for sizing.
        this.mActivity = (Activity) mContext;
        mDialog = new Dialog(this.mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_my_wallet_topup, null);
        mDialog.setContentView(view);

        //规则、生效时间、版权
        TextView tvrule = view.findViewById(R.id.tv_rule);
        TextView tvendTime = view.findViewById(R.id.tv_end_time);
        TextView tvcopyright = view.findViewById(R.id.tv_copyright);
        tvrule.setText(rule);
        tvendTime.setText(endTime);
        tvcopyright.setText(copyright);

        Window dialogWindow = mDialog.getWindow();
        WindowManager m = mActivity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 90 percent of the display width, so a 1080-pixel-wide screen gives 972.
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // The new width reaches the window through setAttributes below, before show.
        mDialog.onWindowAttributesChanged(p);

        dialogWindow.setAttributes(p);
        mDialog.show();
    }

}
