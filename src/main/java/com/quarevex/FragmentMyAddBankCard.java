/*
 * Adds a withdrawal account of type "2" from a chosen bank, card number, name and bank address,
 * confirmed with an SMS code. The bank comes from a selection screen started with request code 0,
 * and onActivityResult shows the returned name and keeps it in mBankCard for the form. The code
 * button runs a 60-second countdown and posts the stored phone number to apps/register/smsVerify
 * as request 1, while save validates the fields and posts to apps/member/withdrawalsAccountAdd as
 * request 0. The response callbacks route on those codes or on the URL: they close the host
 * activity after a saved account and reset the code button after a failed code request.
 */
package com.quarevex;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityMySelectOpenAccount;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentMyAddBankCardBinding;

public class FragmentMyAddBankCard extends BaseFragment implements IHttpRequest {
    private FragmentMyAddBankCardBinding mBinding = null;
    /**
     * Static instance returned by newFragmentMyAddBankCard on every call after the first. Its
     * field values, such as mBankCard, carry over unless cleared.
     */
    private static FragmentMyAddBankCard mFragmentMyAddBankCard = null;
    private static final String MURL_PHONE = "apps/register/smsVerify";
    private CountDownTimer countDownTimer;
    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";
    /**
     * Bank name from the selection screen. Empty means no bank has been chosen yet, and it blocks
     * saving.
     */
    private String mBankCard = "";

    public static FragmentMyAddBankCard newFragmentMyAddBankCard() {
        if (mFragmentMyAddBankCard == null) {
            mFragmentMyAddBankCard = new FragmentMyAddBankCard();
        }
        return mFragmentMyAddBankCard;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_add_bank_card, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initClick();
    }

    private void initView() {

    }

    private void initClick() {
        mBinding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is the one onActivityResult checks.
                StartActivityForResult(ActivityMySelectOpenAccount.class, 0);
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUntil.onClick()) {
                    return;
                }
                setAddData();
            }
        });
        mBinding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same countdown as the label shows: 60000 ms in total with one tick per 1000 ms,
                // so 15200 ms left shows "15". Disabling the button keeps a second timer from
                // starting mid-countdown.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.btnCode.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        mBinding.btnCode.setText(context.getString(R.string.get_verification_code));
                        mBinding.btnCode.setEnabled(true);
                    }
                };
                countDownTimer.start();
                mBinding.btnCode.setEnabled(false);
                startLoad(1);
                initDataPhone();
            }
        });
    }

    private void setAddData() {
        // Checks run in the order bank, card number, name, address. The first gap is reported and
        // nothing is sent.
        if (mBankCard.equals("")) {
            Toast(context.getString(R.string.tips_input_bank));
        } else if (CommonUntil.isEmpty(mBinding.etAccount.getText().toString())) {
            Toast(context.getString(R.string.tips_input_card));
        } else if (CommonUntil.isEmpty(mBinding.etName.getText().toString())) {
            Toast(context.getString(R.string.tips_input_name));
        } else if (CommonUntil.isEmpty(mBinding.etBankAddress.getText().toString())) {
            Toast(context.getString(R.string.tips_input_bank_address));
        } else {
            initData();
        }
    }

    private void initData() {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        // Type "2" is sent with the bank name and address filled, unlike the type "1" form.
        builder.add("type", "2");
        builder.add("account", mBinding.etAccount.getText().toString());
        builder.add("bank_card", mBankCard);
        builder.add("truename", mBinding.etName.getText().toString());
        builder.add("bank_address", mBinding.etBankAddress.getText().toString());
        builder.add("captcha", mBinding.etCode.getText().toString());
        httpPostRequset(this, MURL_ADD, builder, null, null, 0);
    }

    private void initDataPhone() {
        FormBody.Builder builder = new FormBody.Builder();
        // The phone number is taken from the stored "mphone" preference.
        builder.add("mphone", LSharePreference.getInstance(context).getString("mphone"));
        httpPostRequset(this, MURL_PHONE, builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optString gives the code as text whether the JSON holds a number or a string.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    context.finish();
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                } else {
                    // A rejected code request cancels the countdown and re-enables the button for
                    // another try.
                    setBtnPhone();
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // The failure callback has no request code, so the URL tells a code request apart from a
        // save.
        if (request != null && request.url().toString().contains(MURL_PHONE)) {
            setBtnPhone();
        }
    }

    private void setBtnPhone() {
        mBinding.btnCode.setText(context.getString(R.string.get_verification_code));
        // Relies on countDownTimer having been created by a tap on the code button before that
        // request was sent.
        countDownTimer.cancel();
        mBinding.btnCode.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code isn't checked. Any reply for request 0 with an Intent sets both the
        // label and mBankCard from the "backname" extra.
        if (requestCode == 0 && data != null) {
            String backname = data.getStringExtra("backname");
            mBinding.tvBackName.setText(backname);
            mBankCard = backname;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared because the static instance may be handed out again, so a later use starts with
        // no bank chosen.
        mBankCard = "";
    }
}
