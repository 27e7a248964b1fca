/*
 * Shows a dialog where the user types an invite code. Confirm posts the code with the user token
 * to apps/member/fillInviteCode through the inherited httpPostRequset, with this object as the
 * callback. A response code of "40000" shows the server hint, posts FragmentMy("1") on EventBus
 * and closes the dialog. Any other code shows the hint and leaves the dialog open. dialogShow must
 * run first because it creates mBinding and mDialog.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.view.event.FragmentMy;

import io.rong.eventbus.EventBus;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.DialogCodeItemBinding;

/**
 * 加入分组邀请码
 */
@NBSInstrumented
public class DialogCode extends BaseActivity implements IHttpRequest {
    private Context mContext;

    private DialogCodeItemBinding mBinding = null;
    private View mDialogView = null;
    private Dialog mDialog = null;

    public DialogCode(Context context) {
        mContext = context;
    }

    public void dialogShow() {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_code_item, null);
        mDialog = new AlertDialog.Builder(mContext).setView(mDialogView).create();
        mBinding = DataBindingUtil.bind(mDialogView);
        mDialog.show();
        // Opens the soft keyboard as soon as the dialog appears so the code can be typed right
        // away.
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Listeners are attached only after binding, since mBinding is null until then.
        onClick();
    }

    /**
     * 提交数据
     */
    private void initData() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("invite_code", mBinding.etGroupName.getText().toString());
        builder.add("token", UserUntil.getToken(mContext));
        httpPostRequset(this, "apps/member/fillInviteCode", builder, null, null, 0);
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        mBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void responseSucceed(int timeType, String result, Object mClass) {
        try {
            JSONObject object = new JSONObject(result);
            // The hint is shown on both branches, but only "40000" notifies listeners and closes
            // the dialog.
            if (object.optString("code").equals("40000")) {
                CommonUntil.Toast(mContext, object.optString("hint").toString());
                EventBus.getDefault().post(new FragmentMy("1"));
                mDialog.dismiss();
            } else {
                CommonUntil.Toast(mContext, object.optString("hint").toString());
            }
        } catch (JSONException e) {
            // A malformed response is only printed, and the dialog stays open.
            e.printStackTrace();
        }
    }

    /**
     * A network failure shows nothing and leaves the dialog open for another try.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
