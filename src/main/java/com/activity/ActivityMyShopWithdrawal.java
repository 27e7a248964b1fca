/*
 * Shows the shop's withdrawable balance and links to the shop's withdrawal history and withdrawal
 * form. onCreate wires the swipe layout and calls onRefresh directly for the first load, so
 * pull-to-refresh and the first load take the same request path. Both buttons pass "urlshop" =
 * "2", which makes the opened screens use their merchant endpoints.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyShopWithdrawalBinding;

/**
 * 店铺提现
 */

public class ActivityMyShopWithdrawal extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The token is appended directly after "token=", so the full URL is this prefix plus the
     * token.
     */
    private static final String MURL = "apps/merchants/assets?token=";
    private ActivityMyShopWithdrawalBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_shop_withdrawal);
        initToolBar(mBinding.toolbar, getString(R.string.title_my_shop_withdrawal));
        initView();
        // Calls the refresh callback directly so the first load and pull-to-refresh share one
        // path.
        onRefresh();
        initClick();


    }

    private void initClick() {
        mBinding.tvTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ActivityMyWithdrawalsLosgs treats any value other than "1" as the merchant log
                // endpoint, so "2" opens the shop history.
                bundle.putString("urlshop", "2");
                StartActivity(ActivityMyWithdrawalsLosgs.class, bundle);
            }
        });

        mBinding.btnTopUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ActivityMyWithdrawal takes its shop branch only when this value is exactly "2".
                bundle.putString("urlshop", "2");
                StartActivity(ActivityMyWithdrawal.class, bundle);
            }
        });
    }

    private void initView() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }

    @Override
    public void onRefresh() {
        initData();
    }

    private void initData() {
        // The swipe layout is passed along with the request, and tag 0 is the only type that
        // responseSucceed handles.
        httpGetRequset(this, MURL + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        if (type == 0) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optJSONObject returns null when "list" is absent or not an object, so a
                // response without it is skipped.
                JSONObject jsonObject1 = jsonObject.optJSONObject("list");
                if (jsonObject1 == null) {
                    return;
                }
                // optString yields an empty string when "withdrawals" is missing, so the label
                // then reads just "¥ ".
                String money = jsonObject1.optString("withdrawals");
                // For example, a withdrawals value of "12.50" is shown as "¥ 12.50".
                mBinding.tvRest.setText("¥ " + money);

            } catch (JSONException e) {
                // A malformed reply is only logged, and the label keeps whatever it showed before.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
