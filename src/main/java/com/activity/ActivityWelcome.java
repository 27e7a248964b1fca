/*
 * Fetches the start payload as the launch screen opens, stores it for the rest of the app, then
 * moves on to the advert screen with either the guide marker or the payload. A failed fetch shows
 * a network tip and sets up a one-time tap on the screen to try again. A payload whose code is not
 * 40000 only shows its hint, and the screen stays open.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.ACache;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityWelcomeBinding;

import java.io.IOException;

import okhttp3.Request;

/**
 * 启动页: fetches the start payload, keeps it where its readers look, then opens the guide or the
 * start advert.
 */
public class ActivityWelcome extends BaseActivity implements IHttpRequest {

    /** Start settings that the other screens read from the preferences under the same names. */
    private static final String[] KEYS = {"callphone", "download_android", "android_code", "index_template",
            "has_qq", "has_weixin", "sms_flag", "distribution_flag", "acitve_version", "company_flag"};

    private ActivityWelcomeBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // The back swipe is turned off so the launch screen cannot be swiped away before it moves
        // on.
        getSwipeBackLayout().setEnableGesture(false);
        OkHttp.GetRequset(this, "apps/start/index", null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject json = new JSONObject(s);
            if (!json.optString("code").equals("40000")) {
                Toast(json.optString("hint"));
                return;
            }
            JSONObject list = json.getJSONObject("list");
            LSharePreference preference = LSharePreference.getInstance(context);
            // The whole response is kept under homeurl and in the cache, and each KEYS value is
            // stored on its own; a key the payload lacks is stored as an empty string.
            preference.setString("homeurl", s);
            for (String key : KEYS) {
                preference.setString(key, list.optString(key));
            }
            ACache.get(context).put("ActivityWelcome", s);
            // The guide shows on the first start, and again after a log-out set "isOne"; other
            // starts show the advert of the payload.
            Bundle bundle = new Bundle();
            if (UserUntil.getGuide(context).equals("") || preference.getBoolean("isOne", false)) {
                UserUntil.setGuide(context, "guide");
                preference.setBoolean("isOne", false);
                // The advert screen gets the word guide instead of the payload, under the same
                // key.
                bundle.putString("stringurl", "guide");
            } else {
                bundle.putString("stringurl", s);
            }
            StartActivity(ActivityAdvertisement.class, bundle);
            // Finishes so that back from the next screen does not return to the launch screen.
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        Toast(getString(R.string.tips_net_error));
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener removes itself first, so further taps send no extra request; a new
                // failure sets it again.
                v.setOnClickListener(null);
                OkHttp.GetRequset(ActivityWelcome.this, "apps/start/index", null, null, 0);
            }
        });
    }
}
