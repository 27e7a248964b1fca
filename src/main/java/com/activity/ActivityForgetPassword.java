/*
 * Resets a forgotten password with an SMS code or, when SMS codes are off, shows the service phone
 * and dials it. The send-code button posts the phone as request type 0, and success starts a
 * countdown thread that updates the button label through the handler once a second. The reset
 * button checks the form and posts phone, code and password as request type 1, and success closes
 * the screen. The countdown thread and the handler share the flag and time fields.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityForgetpasswordBinding;

/**
 * 忘记密码: with SMS codes on ("type" "1") the password is reset with a code sent to the phone;
 * otherwise the screen shows the service phone to call.
 */
public class ActivityForgetPassword extends BaseActivity implements IHttpRequest {

    private ActivityForgetpasswordBinding binding;
    private String type = "";
    /**
     * True while the password field hides its text; the eye button reads it to pick the next mode
     * and then inverts it.
     */
    private boolean isEye = true;
    /**
     * Keeps the countdown thread looping; cleared by the handler when the count ends and by
     * onDestroy.
     */
    private boolean flag = true;
    /**
     * Seconds left on the send-code button; reset to 60 before each send and lowered by the
     * countdown thread.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword);
        initToolBar(binding.toolbar, "忘记密码");

        type = getIntent().getStringExtra("type");
        // Only the exact string "1" shows the code form; null or any other value shows the service
        // phone instead.
        if ("1".equals(type)) {
            binding.forgetpwdNocodeview.setVisibility(View.GONE);
        } else {
            binding.forgetpwdHavecodeview.setVisibility(View.GONE);
            binding.emailView.setVisibility(View.GONE);
            binding.phone.setText("请联系客服重置密码：" + LSharePreference.getInstance(context).getString("callphone"));
        }
        initClick();
    }

    private void initClick() {
        // 拨打客服电话
        binding.forgetpwdNocodebtn.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + LSharePreference.getInstance(context).getString("callphone")))));

        // 获取验证码
        binding.forgetpwdSendcode.setOnClickListener(view -> {
            String phone = binding.forgetpwdPhone.getText().toString().trim();
            if (CommonUntil.isEmpty(phone)) {
                Toast(getString(R.string.tips_input_phone_tips));
            } else if (!CommonUntil.isPhone(phone)) {
                Toast(getString(R.string.tips_input_phone_tips_error));
            } else {
                // Counter and flag are reset before the request, so a countdown started on success
                // begins at 60 seconds and loops.
                time = 60;
                flag = true;
                startLoad(1);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("mphone", phone);
                httpPostRequset(this, "apps/login/smsVerify", builder, null, null, 0);
            }
        });

        // 眼睛效果
        binding.see.setOnClickListener(view -> {
            if (isEye) {
                binding.forgetpwdPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.see.setBackgroundResource(R.mipmap.closeeye);
            } else {
                binding.forgetpwdPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                binding.see.setBackgroundResource(R.mipmap.openeyes);
            }
            isEye = !isEye;
        });

        // 重置密码
        binding.btn.setOnClickListener(view -> {
            String phone = binding.forgetpwdPhone.getText().toString().trim();
            String code = binding.forgetpwdCode.getText().toString().trim();
            String pwd = binding.forgetpwdPwd.getText().toString().trim();
            // Checks run in order and stop at the first failure: phone format, code present,
            // password present, then at least six characters; e.g. a five-character password gets
            // the length tip.
            if (!CommonUntil.isPhone(phone)) {
                Toast(getString(R.string.tips_input_phone_tips_error));
            } else if (CommonUntil.isEmpty(code)) {
                Toast(getString(R.string.tips_input_code_empty));
            } else if (CommonUntil.isEmpty(pwd)) {
                Toast(getString(R.string.tips_input_password_empty));
            } else if (pwd.length() < 6) {
                Toast(getString(R.string.tips_input_password_length));
            } else {
                startLoad(1);
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("mphone", phone);
                builder.add("captcha", code);
                builder.add("password", pwd);
                httpPostRequset(this, "apps/login/forget_password", builder, null, null, 1);
            }
        });
    }

    // 倒计时
    private void getTime() {
        new Thread(() -> {
            while (flag) {
                // Each pass first shows the current count, then sleeps a second; from 60 the label
                // reads "60 s", "59 s" and so on down to "1 s".
                handler.sendEmptyMessage(1);
                try {
                    Thread.sleep(1000);
                    // At 1 the count no longer drops; message 2 restores the button and clears
                    // flag on the main thread, so the loop ends at its next check.
                    if (time > 1) {
                        time--;
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread, where the button may be changed: message 1 shows the count and
     * blocks taps, message 2 restores the label and taps and stops the loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.forgetpwdSendcode.setText(time + " s");
                binding.forgetpwdSendcode.setClickable(false);
            } else if (msg.what == 2) {
                binding.forgetpwdSendcode.setText(getString(R.string.tips_get_code));
                binding.forgetpwdSendcode.setClickable(true);
                flag = false;
            }
        }
    };

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(s);
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
            } else if (type == 0) {
                Toast(getString(R.string.tips_code_send_success));
                // The countdown starts only once the server confirms the code was sent.
                getTime();
            } else {
                Toast(json.optString("hint"));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown loop so it does not keep posting to this screen's views.
        flag = false;
        super.onDestroy();
    }
}
