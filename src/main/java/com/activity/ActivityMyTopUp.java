/*
 * Recharge screen: it loads the available payment methods, then passes them and the amount typed
 * in to PayUtils when the button is tapped. onCreate writes "1" under the "wxpay" preference key,
 * shows the loader and starts the GET. responseSucceed hides the loader and swaps in the parsed
 * PayWayEntity. The click handler reads that entity, so the payment list it sends is whatever the
 * latest response held.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.PayUtils;
import com.common.UserUntil;
import com.entity.PayWayEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyTopUpBinding;

/**
 * 用户充值
 */

public class ActivityMyTopUp extends BaseActivity implements IHttpRequest, View.OnClickListener {

    //定义一个Binding对象
    private ActivityMyTopUpBinding mBinding = null;
    private PayUtils mPayUtils = null;
    /**
     * Starts as an empty entity and is replaced when the response with tag 0 arrives.
     */
    private PayWayEntity mPayWayEntity = new PayWayEntity();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过setContentView获得一个Binding对象
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_top_up);
        initToolBar(mBinding.toolbar, getString(R.string.title_my_top_up));
        LSharePreference.getInstance(context).setString("wxpay", "1");

        // The loader started here is hidden by stopLoad in responseSucceed.
        startLoad(1);
        initView();
        initData();

    }

    private void initData() {

        httpGetRequset(this, "apps/member/recharge?token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void initView() {
        // Created once here and reused for every top-up tap.
        mPayUtils = new PayUtils(context, "");
        mBinding.btnTopUps.setOnClickListener(this);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            mPayWayEntity = JSON.parseObject(s, PayWayEntity.class);

        }


    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_top_ups:
                if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString())) {
                    Toast(getString(R.string.tips_input_money));
                } else {
                    // The amount goes to PayUtils as the raw text from the field, with the payment
                    // list from the last parsed response.
                    mPayUtils.initTopUp(mPayWayEntity.getList().getPayment_list(), mBinding.editMoney.getText().toString());
                }
                break;
        }
    }
}
