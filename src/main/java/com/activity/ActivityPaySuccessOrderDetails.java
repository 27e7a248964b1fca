/*
 * Shows the details of a paid order: address, consignee title and total price, plus the order's
 * line items in a vertical list. The order id comes from the intent's "id" extra. initData is the
 * only place that sends a request, and it runs both at creation and on pull-to-refresh.
 * responseSucceed fills the views from the parsed entity each time it is called.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import com.adapter.PaySuccessOrderDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.PaySuccessOrderDetailsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityPaySuccessOrderDetailsBinding;

public class ActivityPaySuccessOrderDetails extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The token follows this prefix directly, and the order id is appended as "&id=".
     */
    private static final String MURL = "apps/order/detailNew?token=";
    private ActivityPaySuccessOrderDetailsBinding mBinding = null;
    private PaySuccessOrderDetailsEntity mEntity = null;
    private String mId = "";
    private PaySuccessOrderDetailsAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success_order_details);
        initToolBar(mBinding.toolbar, getString(R.string.title_order_details), mBinding.ivImg);
        initBunder();
        initView();
        initData();
    }


    private void initBunder() {
        Intent mIntent = getIntent();
        Bundle mBundle = mIntent.getExtras();
        if (mBundle != null) {
            // If the intent carries no extras, mId stays empty and is still sent.
            mId = mBundle.getString("id");
        }
    }

    private void initData() {
        // The swipe layout is passed to the request call, and this class never stops the refresh
        // indicator itself.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&id=" + mId, null, mBinding.swipe, 0);
    }

    private void initView() {
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        mEntity = new PaySuccessOrderDetailsEntity();
        mBinding.rvView1.setLayoutManager(new FullyLinearLayoutManager(context));
        mAdapter = new PaySuccessOrderDetailsAdapter(context, null);
        // Only a layout manager is set on rvView2; the adapter is attached to rvView1 alone.
        mBinding.rvView2.setLayoutManager(new FullyLinearLayoutManager(context));
    }

    @Override
    public void responseSucceed(int type, String json, Object c) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only the code "40000" leads to parsing; otherwise the server's "hint" is shown.
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(json, PaySuccessOrderDetailsEntity.class);
                mBinding.tvAddress.setText(mEntity.getList().getAddress_info().getAddress_detail());
                mBinding.tvConsignee.setText(mEntity.getList().getAddress_info().getAddress_title());
                mBinding.tvPrice.setText(mEntity.getList().getTotal_price());
                // setNewData replaces the earlier list, so a refresh does not duplicate items, and
                // the adapter is attached again on each successful response.
                mAdapter.setNewData(mEntity.getList().getOrder_detail());
                mBinding.rvView1.setAdapter(mAdapter);

            } else {
                Toast(jsonObject.optString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }


    @Override
    public void onRefresh() {
        // A refresh sends the same request again for the same order id.
        initData();
    }
}
