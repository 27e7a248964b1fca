/*
 * Drives a phone-number registration screen: it checks the form, posts an SMS-code request and a
 * registration request through the shared HTTP helper, and handles both replies in one callback
 * keyed by request id 0 or 1. The intent extra "type" decides whether the code row is shown and
 * whether a captcha is required and sent. After a code request succeeds, a background thread
 * counts down once per second and posts messages to a Handler, which updates the send button on
 * the UI thread. The flag and time fields are shared between that thread and the Handler. A
 * successful registration marks the user logged in, stores the returned token and closes the
 * screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityRegisterBinding;

@NBSInstrumented
public class ActivityRegister extends BaseActivity implements IHttpRequest {

    private ActivityRegisterBinding binding;
    /**
     * 1 means the first password box is masked and 0 means it shows plain text; each click on its
     * eye button flips the value.
     */
    private int isEye1 = 1;
    private int isEye2 = 1;
    private String type = "";   // 注册传递值的类型
    /**
     * Keeps the countdown thread looping; the Handler clears it when the countdown ends, and the
     * send-code click sets it again.
     */
    private boolean flag = true;
    /**
     * Seconds shown on the send button, reset to 60 before each code request.
     */
    private int time = 60;
    /**
     * Read from the code box on the register click and reused by registerRequest, so the submitted
     * captcha is the value that passed the checks.
     */
    private String captcha = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initToolBar();

        // Any value other than "1" hides the code view, its divider line and the send button, so
        // registration then needs no SMS code.
        type = getIntent().getStringExtra("type");
        if (!type.equals("1")) {
            binding.registerCodeview.setVisibility(View.GONE);
            binding.registerCodeline.setVisibility(View.GONE);
            binding.registerSendcode.setVisibility(View.GONE);
        }
        initClick();
    }


    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The invite row appears only when the stored distribution flag is "1"; registerRequest
        // checks the same preference before adding invite_code.
        if (LSharePreference.getInstance(context).getString("distribution_flag").equals("1"))
            binding.registerRepeatInvite.setVisibility(View.VISIBLE);
    }

    private void initClick() {
        //设置布局监听事件
        binding.registerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Making the container focusable and requesting focus pulls focus away from the
                // text fields, and the toggle hides the keyboard; returning false leaves the touch
                // unconsumed.
                binding.registerView.setFocusable(true);
                binding.registerView.setFocusableInTouchMode(true);
                binding.registerView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return false;
            }
        });

        // 获取验证码
        binding.registerSendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.isEmpty(binding.registerPhone.getText().toString())) {
                    Toast(getString(R.string.tips_input_phone_tips));
                    return;
                } else if (!CommonUntil.isPhone(binding.registerPhone.getText().toString())) {
                    Toast(getString(R.string.tips_input_phone_tips_error));
                    return;
                }
                // Resetting both values here lets a new countdown start from 60 after an earlier
                // one has stopped.
                time = 60;
                flag = true;
                getCode();
            }
        });

        // 完成注册
        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: phone format, captcha (type "1" only), empty password,
                // length under 6, then mismatch. The first failure shows its toast and returns, so
                // only input that passes every check reaches registerRequest. For example, "12345"
                // with a matching repeat fails at the length check.
                captcha = binding.registerCode.getText().toString();
                String pwd1 = binding.registerPwd.getText().toString();
                String pwd2 = binding.registerRepeatPwd.getText().toString();
                if (!CommonUntil.isPhone(binding.registerPhone.getText().toString())) {
                    Toast(getString(R.string.tips_input_phone_tips_error));
                    return;
                }

                if (type.equals("1")) {     // type 为 1 时 验证码不能为空
                    if (CommonUntil.isEmpty(captcha)) {
                        Toast(getString(R.string.tips_input_code_empty));
                        return;
                    }
                }
                if (CommonUntil.isEmpty(pwd1)) {
                    Toast(getString(R.string.tips_input_password_empty));
                    return;
                }
                if (pwd1.length() < 6) {
                    Toast(getString(R.string.tips_input_password_length));
                    return;
                }

                if (!pwd1.equals(pwd2)) {
                    Toast(getString(R.string.tips_password_nosame));
                    return;
                }
                registerRequest();
            }
        });

        // 用户服务协议
        binding.registerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityUserAgreement.class);
            }
        });

        // 眼睛效果 第一个密码框
        binding.see1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEye1 == 1) {
                    binding.registerPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.see1.setBackgroundResource(R.mipmap.closeeye);
                    isEye1 = 0;
                } else if (isEye1 == 0) {
                    binding.registerPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    binding.see1.setBackgroundResource(R.mipmap.openeyes);
                    isEye1 = 1;
                }
            }
        });

        // 眼睛效果 第二个密码框
        binding.see2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEye2 == 1) {
                    binding.registerRepeatPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.see2.setBackgroundResource(R.mipmap.closeeye);
                    isEye2 = 0;
                } else if (isEye2 == 0) {
                    binding.registerRepeatPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    binding.see2.setBackgroundResource(R.mipmap.openeyes);
                    isEye2 = 1;
                }
            }
        });
    }


    // 提交注册
    private void registerRequest() {
        // Request id 1 routes the reply to the registration branch of responseSucceed.
        String url = "apps/register/register";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mphone", binding.registerPhone.getText().toString().trim());
        builder.add("password", binding.registerPwd.getText().toString().trim());
        builder.add("repassword", binding.registerRepeatPwd.getText().toString().trim());
        if (LSharePreference.getInstance(context).getString("distribution_flag").equals("1")) {
            binding.registerRepeatInvite.setVisibility(View.VISIBLE);
            builder.add("invite_code", binding.registerInvite.getText().toString().trim());
        }
        if (type.equals("1")) {
            builder.add("captcha", captcha);
        }
        httpPostRequset(this, url, builder, null, null, 1);
    }

    // 获取验证码
    private void getCode() {
        // Request id 0 marks this as the code request; the loading state started here is ended by
        // stopLoad in either callback.
        startLoad(1);
        String url = "apps/register/smsVerify";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("mphone", binding.registerPhone.getText().toString().trim());

        httpPostRequset(this, url, builder, null, null, 0);
    }

    // 获取时间
    public void getTime() {
        // Each loop posts message 1 to show the current value, sleeps a second, then decrements;
        // once time is 1 it posts message 2 instead. Starting at 60, the button shows 60 s, 59 s,
        // down to 1 s, and the original label returns about a second later.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                while (flag) {
                    handler.sendEmptyMessage(1);
                    try {
                        Thread.sleep(1000);
                        if (time > 1) {
                            time--;
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * View updates from the countdown thread pass through here. Message 1 disables the button
     * while it counts down; message 2 restores the label, re-enables the button and clears flag,
     * which ends the thread's loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.registerSendcode.setText(time + " s");
                binding.registerSendcode.setClickable(false);
            }
            if (msg.what == 2) {
                binding.registerSendcode.setText(getString(R.string.tips_get_code));
                binding.registerSendcode.setClickable(true);
                flag = false;
            }
        }
    };

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // This type is the request id passed to httpPostRequset, not the registration-type field
        // it shadows.
        if (type == 0) {   // 获取验证码
            try {
                JSONObject json = NBSJSONObjectInstrumentation.init(s);
                // Only a code of 40000 starts the countdown; any other code shows the server's
                // hint. getString throws if hint is absent, which lands in the catch.
                if (json.optInt("code") == 40000) {
                    Toast(getString(R.string.tips_code_send_success));
                    getTime();
                } else {
                    Toast(json.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type == 1) {   // 提交注册
            try {
                JSONObject object = NBSJSONObjectInstrumentation.init(s);
                if (object.optInt("code") == 40000) {
                    Toast(object.optString("hint"));
                    // getJSONObject throws if list is absent, which skips login and finish. On the
                    // normal path the user is marked logged in and the token is stored before the
                    // screen closes.
                    JSONObject list = object.getJSONObject("list");
                    UserUntil.Login(context);
                    UserUntil.setToken(context, list.optString("token"));
                    finish();
                } else {
                    Toast(object.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A network failure only ends the loading state; no message is shown.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
