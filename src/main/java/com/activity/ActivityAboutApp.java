package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.AboutAppEntity;
import com.dorvifen.RefreshDorviFenEvent;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityActivityAboutAppBinding;

public class ActivityAboutApp extends BaseActivity {
    private ActivityActivityAboutAppBinding mBinding = null;
    /**
     * Starts as an empty entity and is replaced on each successful response; the click handlers
     * read whichever instance is current at tap time.
     */
    private AboutAppEntity mAboutAppEntity = new AboutAppEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_about_app);
        initToolBar(mBinding.toolbar);
        initData();
        initClick();
    }

    private void initData() {
        // The localized prefix is joined directly to the installed version name, with no separator
        // added here.
        mBinding.tvVersion.setText(getString(R.string.version) + CommonUntil.getVersionName(context));
        // The token travels as a query parameter on this relative path.
        String url = "apps/member/about?token=" + UserUntil.getToken(context);
        // the token is left out of the log
        Log("url:apps/member/about");
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String json, Object mClass) {
                Log("json:" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A body that is not a JSON object, or one with no code key, throws
                    // JSONException, which is only printed and leaves the views unchanged.
                    String verifyMsg = jsonObject.getString("code");
                    // Only code 40000 counts as success; any other code is dropped silently.
                    if (verifyMsg.equals("40000")) {
                        mAboutAppEntity = JSON.parseObject(json, AboutAppEntity.class);
                        // View updates are handed to handler rather than made inside the HTTP
                        // callback.
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        }, url, null, null, 0);
    }

    /**
     * Built while the activity is constructed, so it uses the main thread's looper and
     * handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mBinding.customerTelephone.setText(mAboutAppEntity.getList().getTelephone());
                mBinding.tvCopyright.setText(mAboutAppEntity.getList().getCopyright());
            }
        }
    };

    private void initClick() {
        mBinding.rvguide.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("stringurl", "guide");
            StartActivity(ActivityAdvertisement.class, bundle);
        });

        mBinding.aboutUs.setOnClickListener(view -> {
            // Read at tap time, so the URL comes from the latest successful response.
            String web_url = mAboutAppEntity.getList().getAbout_weburl();
            Bundle bundle = new Bundle();
            bundle.putString("url", web_url);
            StartActivity(ActivityWeb.class, bundle);
        });

        mBinding.customerTel.setOnClickListener(view -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(getString(R.string.tips_callphone))
                    .setNegativeButton(getString(R.string.confirm), (dialog, which) -> {
                        // ACTION_DIAL opens the dialer with the number filled in, which needs no
                        // runtime permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The dial URI is a string-resource prefix followed directly by the
                        // fetched number.
                        Uri data = Uri.parse(getString(R.string.tips_tel) + mAboutAppEntity.getList().getTelephone());
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }).setPositiveButton(getString(R.string.cancle), (dialog, which) -> {
                dialog.dismiss();
            }).create();
            builder.create().show();
        });

        mBinding.btnOutLogin.setOnClickListener(view -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setMessage(getString(R.string.tips_loginout))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        RongIM.getInstance().logout();// 断开融云的连接
                        UserUntil.OutLogin(context);
                        LSharePreference.getInstance(context).setBoolean("isOne", true);
                        // The IM logout and local sign-out finish before the home screen starts;
                        // only then is home_finish posted and this screen closed.
                        StartActivity(ActivityMainHome.class);
                        EventBus.getDefault().post(new RefreshDorviFenEvent("home_finish"));

                        finish();
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancle), (dialog, which) -> {
                dialog.dismiss();
            }).create();
            builder.create().show();
        });

        mBinding.feedback.setOnClickListener(view -> {
            StartActivity(ActivityFeedBack.class);
        });
    }
}
