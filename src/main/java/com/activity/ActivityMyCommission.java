/*
 * Shows the user's commission totals and links to the withdrawal, withdrawal-record and detail
 * screens. initData shows a loader and sends a GET with the token. responseSucceed reads
 * list.commission_info and fills five amount fields, each prefixed with a yuan sign.
 * Pull-to-refresh and every onResume run the same request, so the values reload whenever the
 * screen returns to the foreground.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyCommissionBinding;

/**
 * 我的佣金
 */

public class ActivityMyCommission extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Path prefix for the commission request; the user token is appended to it directly.
     */
    private static final String MUEL = "apps/member/commission?token=";
    private ActivityMyCommissionBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_commission);
        initToolBar(mBinding.toolbar, getString(R.string.title_my_commission));
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the tap is ignored. The same check
                // guards each of the four links.
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Both withdrawal screens receive "urlshop" set to "1".
                bundle.putString("urlshop", "1");
                StartActivity(ActivityMyWithdrawal.class, bundle);
            }
        });
        mBinding.tvTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("urlshop", "1");
                StartActivity(ActivityMyWithdrawalsLosgs.class, bundle);
            }
        });
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                StartActivity(ActivityMyPaymentDetails.class);
            }
        });
        mBinding.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                StartActivity(ActivityMyConnection.class);
            }
        });
    }


    /**
     * 绑定View
     */
    private void initView() {
        // setFlags replaces the paint's existing flags with the underline flag alone.
        mBinding.tvDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvDetails.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The swipe gesture calls onRefresh, which repeats initData.
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }

    @Override
    public void responseSucceed(int what, String response, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If "list" or "commission_info" is missing, getJSONObject throws a JSONException,
            // which this catch handles.
            jsonObject = jsonObject.getJSONObject("list");
            jsonObject = jsonObject.getJSONObject("commission_info");
            jsonObject.optString("commission_all");
            // optString gives an empty string for a missing key, so such a field shows only the
            // currency prefix.
            mBinding.tvUnconfirm.setText("¥ " + jsonObject.optString("commission_unconfirm").toString());
            mBinding.tvWithdraw.setText("¥  " + jsonObject.optString("commission_withdraw").toString());
            mBinding.tvTransfer.setText("¥ " + jsonObject.optString("commission_transfer").toString());
            mBinding.tvRest.setText("¥ " + jsonObject.optString("commission_rest").toString());
            mBinding.tvLoss.setText("¥ " + jsonObject.optString("commission_loss").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * 请求数据
     */
    private void initData() {
        startLoad(1);
        // Replies come back to this activity's responseSucceed or requestFailure.
        httpGetRequset(this, MUEL + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate on first start, so the first visit requests the data from
        // both places.
        onRefresh();
    }
}
