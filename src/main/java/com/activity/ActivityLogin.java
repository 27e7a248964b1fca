/*
 * Runs phone-and-password login and third-party login through QQ or WeChat, then stores the
 * returned session and finishes. A tap on QQ or WeChat sets `flag` and starts authorization
 * through `mShareAPI`. `umAuthListener` saves `openid` and fetches the user profile with request
 * code 10088 or 10087. `responseSucceed` passes that profile to `loginRequest`, which posts the
 * login form with request code 0. That response returns to `responseSucceed`, and `loginInfo`
 * handles it. The `flag` and `openid` fields carry state between these asynchronous steps.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.dorvifen.RefreshDorviFenEvent;
import com.rongyun.RongYun;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityLoginBinding;

/**
 * 登录
 */
@SuppressWarnings("ALL")
public class ActivityLogin extends BaseActivity implements IHttpRequest {

    private ActivityLoginBinding binding;

    private UMShareAPI mShareAPI;
    /**
     * Set to "QQ" or "WX" by the button tapped, just before authorization starts, and read in
     * `onComplete` to choose which profile endpoint to call; it is null until one of the two
     * buttons is tapped.
     */
    private String flag;
    /**
     * Saved from the latest authorization result and read again later by `loginRequest` when it
     * builds the QQ form body.
     */
    private String openid;
    /**
     * One listener serves both providers; `flag` tells `onComplete` which one finished.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //授权完成的回调
            String access_token = data.get("access_token");
            openid = data.get("openid");
            if (flag.equals("WX")) {
                // The profile response returns through `responseSucceed` with request code 10087,
                // which forwards it as a "wx" login.
                String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                //微信登录接口
                initWeixinData(url);
            } else if (flag.equals("QQ")) {
                // The profile response returns with request code 10088, which forwards it as a
                // "qq" login.
                String url = "https://graph.qq.com/user/get_simple_userinfo?access_token=" + access_token +
                        "&oauth_consumer_key=YOUR_QQ_APP_ID&openid=" + openid;
                //qq登录接口
                initQqData(url);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mShareAPI = UMShareAPI.get(MyApplication.getInstance());
        initToolBar();
        initClick();

    }

    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // The shared container `llSLogin` becomes visible if either preference equals "1"; each
        // provider button after that shows only for its own preference.
        if (LSharePreference.getInstance(context).getString("has_weixin").equals("1")) {
            binding.llSLogin.setVisibility(View.VISIBLE);
        }
        if (LSharePreference.getInstance(context).getString("has_qq").equals("1")) {
            binding.llSLogin.setVisibility(View.VISIBLE);
        }
        if (LSharePreference.getInstance(context).getString("has_weixin").equals("1")) {
            binding.llwexin.setVisibility(View.VISIBLE);
        }
        if (LSharePreference.getInstance(context).getString("has_qq").equals("1")) {
            binding.llQQ.setVisibility(View.VISIBLE);
        }
    }

    private void initClick() {
        binding.llQQ.setOnClickListener(view -> {
            // When `CommonUntil.onClick()` returns true, the tap is dropped before `flag` changes
            // or authorization starts.
            if (CommonUntil.onClick()) return;
            flag = "QQ";
            //qq登录
            mShareAPI.doOauthVerify(context, SHARE_MEDIA.QQ, umAuthListener);
        });
        binding.llwexin.setOnClickListener(view -> {
            if (CommonUntil.onClick()) return;
            flag = "WX";
            //微信登录
            mShareAPI.doOauthVerify(context, SHARE_MEDIA.WEIXIN, umAuthListener);
        });
        // The phone is checked first and the password only if the phone passes, so each tap shows
        // at most one toast.
        binding.loginBtn.setOnClickListener(view -> {
            String loginpwd = binding.loginPwd.getText().toString();
            Log("判断是否是电话号码：---" + CommonUntil.isPhone(binding.loginPhone.getText().toString()));
            if (!CommonUntil.isPhone(binding.loginPhone.getText().toString())) {
                Toast(getString(R.string.tips_input_phone_tips_error));
            } else if (CommonUntil.isEmpty(loginpwd)) {
                Toast(getString(R.string.tips_input_password_empty));
            } else {
                // An empty type falls through to the phone-and-password branch of `loginRequest`.
                loginRequest("","");
            }
        });
        binding.loginForgetpwd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The forgot-password and register screens both receive the stored "sms_flag" value
            // under the key "type".
            bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
            StartActivity(ActivityForgetPassword.class, bundle);
        });
        binding.registerActivity.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", LSharePreference.getInstance(context).getString("sms_flag"));
            StartActivity(ActivityRegister.class, bundle);
        });
    }

    /**
     * All three modes post to the same path with request code 0, so every login response ends in
     * `loginInfo`.
     */
    private void loginRequest(String type, String data) {
        startLoad(1);//开始加载
        //登录地址
        String url = "apps/login/login";
        FormBody.Builder builder = new FormBody.Builder();
        // 微信登录
        if (type.equals("wx")) {
            builder.add("data", data);
            builder.add("type", "wx");
        } else if (type.equals("qq")) {
            // The last two characters of the profile response are cut off, and
            // `,"openid":"<openid>"}` is appended using the saved `openid`. A response shorter
            // than two characters makes `substring` throw.
            String substring = data.substring(0,data.length()-2);
            builder.add("data", substring+",\"openid\":\""+openid+"\"}");
            builder.add("type", "qq");
        } else {
            // 普通登录
            builder.add("mphone", binding.loginPhone.getText().toString().trim());
            builder.add("password", binding.loginPwd.getText().toString().trim());
        }
        OkHttp.PostRequset(this, url, builder, null, null, 0);
    }

    private void initQqData(String url) {
        OkHttp.GetRequset(this, url, null, null, 10088);
    }

    private void initWeixinData(String url) {
        OkHttp.GetRequset(this, url, null, null, 10087);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // Only request code 11101 with non-null data is passed to `mShareAPI`; every result
            // still reaches `super`.
            if (requestCode == 11101) {
                mShareAPI.onActivityResult(requestCode, resultCode, data);
            }

        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void responseSucceed(int requestCode, String result, Object obj) {
        // The loader stops on every success, including the profile responses; `loginRequest` then
        // starts it again for the login post.
        stopLoad();
        // The three request codes route independently: 0 is a login result, 10087 a WeChat profile
        // and 10088 a QQ profile.
        if (requestCode == 0) {
            //登录结果
            loginInfo(result);
        }
        if (requestCode == 10087) {
            //微信
            loginRequest("wx",result);
        }
        if (requestCode == 10088) {
            //qq
            loginRequest("qq",result);
        }

    }

    private void loginInfo(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // Only code 40000 counts as success; any other code just shows the server's "hint" and
            // keeps the screen open.
            if (object.optInt("code") == 40000) {
                Toast(object.optString("hint"));
                // "list" must contain "rtoken" and "ruid", because `getString` throws a
                // `JSONException` when either is missing; the catch below then leaves the activity
                // open.
                JSONObject object1 = object.getJSONObject("list");
                UserUntil.Login(context);
                UserUntil.setToken(context, object1.optString("token"));
                UserUntil.setRToken(context, object1.getString("rtoken"));
                UserUntil.setRid(context,object1.getString("ruid"));
                RongYun rongYun = new RongYun(context);
                // Connects with the rtoken stored two lines above, so `setRToken` must run before
                // this call.
                rongYun.connect(UserUntil.getRToken(context));
                rongYun.setReceive();
                // The refresh event is posted before `finish()`, so listeners learn about the
                // login while this screen is closing.
                EventBus.getDefault().post(new RefreshDorviFenEvent(""));
                finish();

            } else {
                Toast(object.optString("hint"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //请求失败
    @Override
    public void requestFailure(Request request, IOException e) {
        // A failure only hides the loader; no message is shown and no state is reset.
        stopLoad();
    }


}
