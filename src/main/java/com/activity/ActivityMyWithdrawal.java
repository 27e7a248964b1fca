/*
 * Withdrawal form shared by members and shops, chosen by the "urlshop" extra: "2" uses the
 * merchant endpoints and any other value the member endpoints. A GET with tag 0 loads account info
 * and fills the form, a tap on the account row opens ActivityMySelectAccount, and the submit
 * button POSTs the amount with tag 1. mId links the steps: it starts empty, is set from the loaded
 * default account or from the picked account, and is sent in both the reload and the submit. After
 * a pick, onActivityResult reloads through onRefresh with the new id.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.Withdrawals;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyWithdrawalBinding;

/**
 * 提币
 */

public class ActivityMyWithdrawal extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private  static final String MURL = "apps/member/withdrawals?token=";
    private  static final String MURLSHOP = "apps/merchants/withdrawals?token=";
    private ActivityMyWithdrawalBinding mBinding=null;
    /**
     * The account id used in every request; it is empty until a response or the account picker
     * sets it.
     */
    private  String mId="";
    private  String mType="";
    private  Withdrawals mWithdrawals = null;
    private  String isFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_my_withdrawal);
        initToolBar(mBinding.toolbar,getString(R.string.title_my_withdrawal));
         // The extras must carry "urlshop", because isFlag.equals is called on it; the shop screen
         // passes "2".
         isFlag = getIntent().getExtras().getString("urlshop");
        initView();

        if (isFlag.equals("2")){
            initDataShop();
        }else {
            initData();
        }

        initClick();
    }

    private void initClick() {
        //选择账户点击事件
        mBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                } else {
                    // Request code 0 is the only code onActivityResult acts on.
                    StartActivityForResult(ActivityMySelectAccount.class, 0);
                }
            }
        });
        //立即提现点击事件
        mBinding.btnTopUps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                } else {
                    if (isFlag.equals("2")){
                        setPastCommissionShop();
                        
                    }else {
                        setPastCommission();
                    }                }
            }
        });
    }
    //店铺提交提现
    private  void setPastCommissionShop(){
        if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString().trim())) {
            Toast(getString(R.string.tips_input_withdrawal_money));

        } else {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", mId);
            // Shop withdrawals send the amount under "withdrawals", while the member branch below
            // sends it under "commission".
            builder.add("withdrawals", mBinding.editMoney.getText().toString().trim());
            // Tag 1 sends the reply to the code/hint branch of responseSucceed rather than the
            // form-filling branch.
            httpPostRequset(this, "apps/merchants/withdrawals", builder, null, mBinding.swipe, 1);
        }
    }
//用户提交提现
    private void setPastCommission() {
        if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString().trim())) {
            Toast(getString(R.string.tips_input_withdrawal_money));

        } else {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", mId);
            builder.add("commission", mBinding.editMoney.getText().toString().trim());
            httpPostRequset(this, "apps/member/withdrawals", builder, null, mBinding.swipe, 1);
        }
    }

    private void initView() {
        mWithdrawals=new Withdrawals();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type==0){
            mWithdrawals=JSON.parseObject(s,Withdrawals.class);
            // Saves the account's mobile number under the "mphone" preference key.
            LSharePreference.getInstance(context).setString("mphone",mWithdrawals.getList().getMobile().toString());
            LoadImage(mBinding.ivImg, mWithdrawals.getList().getAccount_info().getImg());
            mBinding.tvAccount.setText(mWithdrawals.getList().getAccount_info().getAccount());
            // Taking the server's account id means a submit without picking an account sends this
            // default id.
            mId=mWithdrawals.getList().getAccount_info().getAccount_id();
            // With a limit of 100, the label reads "(" + the localized prompt + " ¥100)".
            mBinding.tvWithdrawalsMoney.setText("("+getString(R.string.tips_input_withdrawal_money_more)+" ¥"+ mWithdrawals.getList().getAccount_info().getWithdrawals_money()+")");
            mBinding.tvMsg.setText(mWithdrawals.getList().getMsg());
        }else if (type==1){
            try {
                JSONObject result = new JSONObject(s);
                // A code of "40000" counts as success: the hint is shown and the screen closes,
                // while any other code only shows the hint.
                if (result.optString("code").equals("40000")){
                    Toast(result.optString("hint").toString());
                    finish();
                }else {
                    Toast(result.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Hides the loader on failure too, so the spinner does not stay up.
        stopLoad();
    }


    /*
    用户提现数据
     */
    private void initData() {
        startLoad(1);
        Log(mId+"----0-0-0");
        // On the first load mId is still empty, giving for example
        // "apps/member/withdrawals?token=abc&id=".
        httpGetRequset(this, MURL + UserUntil.getToken(context) +"&id="+mId, null, mBinding.swipe, 0);
    }
    /*
    店铺提现数据
     */
    private  void initDataShop(){

        startLoad(1);
        httpGetRequset(this, MURLSHOP + UserUntil.getToken(context) +"&id="+mId, null, mBinding.swipe, 0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // data is null when the picker closes without setting a result, and then nothing
            // changes.
            if (data != null) {
                Bundle bundle = data
                        .getBundleExtra("selectaccount");
                // Both values come from the nested bundle stored under "selectaccount".
                String bundle_mId = bundle.getString("selectaccount_id");
                String bundle_mType = bundle.getString("selectaccount_type");
                mType=bundle_mType;
                mId=bundle_mId;
                Log(bundle_mId+"---"+bundle_mType);
                // Reloads through onRefresh so the same urlshop branch is taken with the new id.
                onRefresh();
            }


        }
    }

    @Override
    public void onRefresh() {
        if (isFlag.equals("2")){
            initDataShop();
        }else {
            initData();
        }

    }
}
