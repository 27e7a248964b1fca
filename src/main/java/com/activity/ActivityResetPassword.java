/*
 * Lets a logged-in user change their password. The submit button posts the stored token with the
 * old, new and confirm fields to the reset endpoint. The reply's hint is shown as a toast, and the
 * screen closes when the code is "40000".
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityResetPasswordBinding;

@NBSInstrumented
public class ActivityResetPassword extends BaseActivity implements IHttpRequest {

    private ActivityResetPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_reset_password);
        initToolBar(mBinding.toolbar);
        initClick();
    }

    private void initClick() {
        // 确定
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * No field is checked locally and the values are sent untrimmed, so all validation comes from
     * the server's reply and its hint.
     */
    private void submit() {
        String url = "apps/login/reset_password";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("password", mBinding.loginPwdOld.getText().toString());
        builder.add("new_psd", mBinding.loginPwdNew.getText().toString());
        builder.add("again_new_psd", mBinding.loginPwdNewConfirm.getText().toString());
        startLoad(1);
        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = NBSJSONObjectInstrumentation.init(s);
            // The code is compared as a string, so a numeric 40000 in the JSON also matches,
            // because optString turns it into "40000".
            if (json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                finish();
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the reply path, a transport failure shows a fixed network-error toast and keeps the
     * screen open for another try.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast("网络异常");
    }
}
