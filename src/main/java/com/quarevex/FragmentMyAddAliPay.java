/*
 * Adds a withdrawal account of type "1" from an account number and a real name, confirmed with an
 * SMS code. The code button starts a 60-second countdown, disables itself, and posts the stored
 * phone number to apps/register/smsVerify as request 1. The save button checks the two fields and
 * posts the form to apps/member/withdrawalsAccountAdd as request 0. responseSucceed routes on that
 * request code: a successful save closes the host activity, and a rejected or failed code request
 * resets the countdown button through setBtnPhone.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import org.obvaren.eswp.databinding.FragmentAddAliPayBinding;

public class FragmentMyAddAliPay extends BaseFragment implements IHttpRequest {
    private FragmentAddAliPayBinding mBinding = null;
    /**
     * Held statically, so newFragmentAddAliPay hands back the same instance, with its field
     * values, on every call after the first.
     */
    private static FragmentMyAddAliPay mFragmentAddAliPay = null;
    private static final String MURL_PHONE = "apps/register/smsVerify";
    private CountDownTimer countDownTimer;
    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";

    public static FragmentMyAddAliPay newFragmentAddAliPay() {
        if (mFragmentAddAliPay == null) {
            mFragmentAddAliPay = new FragmentMyAddAliPay();
        }
        return mFragmentAddAliPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ali_pay, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    private void initView() {
    }

    private void initClick() {
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true, the tap is dropped without sending
                // anything.
                if (CommonUntil.onClick()) {
                    return;
                }
                setAddData();
            }
        });
        mBinding.btnCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new 60000 ms timer is made on each tap, ticking every 1000 ms, and the label
                // shows whole seconds left (42700 ms shows "42"). The button is disabled right
                // after, so no second timer starts until onFinish or setBtnPhone enables it again.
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
        // The account is checked before the name, only the first empty one is reported, and
        // nothing is sent. The code field is sent as typed, with no local check.
        if (CommonUntil.isEmpty(mBinding.etAccount.getText().toString())) {
            Toast(context.getString(R.string.tips_input_alipay_number));
        } else if (CommonUntil.isEmpty(mBinding.etName.getText().toString())) {
            Toast(context.getString(R.string.tips_input_real_name));
        } else {
            initData();
        }
    }

    private void initData() {
        startLoad(1);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        // Type "1" goes with empty bank_card and bank_address fields.
        builder.add("type", "1");
        builder.add("account", mBinding.etAccount.getText().toString());
        builder.add("bank_card", "");//所属银行
        builder.add("truename", mBinding.etName.getText().toString());
        builder.add("bank_address", "");
        builder.add("captcha", mBinding.etCode.getText().toString());
        httpPostRequset(this, MURL_ADD, builder, null, null, 0);
    }

    private void initDataPhone() {
        FormBody.Builder builder = new FormBody.Builder();
        // The phone number comes from the stored "mphone" preference, not from the form.
        builder.add("mphone", LSharePreference.getInstance(context).getString("mphone"));
        httpPostRequset(this, MURL_PHONE, builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optString turns a numeric code into text, so 40000 matches whether it arrives as
                // a number or a string.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    // The host activity is closed only when the save succeeds. On other codes the
                    // form stays open for another try.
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
                    // A rejected code request stops the countdown early so the user can ask again
                    // at once.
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
        // Failures carry no request code, so the URL is matched against MURL_PHONE. A failed save
        // only hides the loading indicator.
        if (request != null && request.url().toString().contains(MURL_PHONE)) {
            setBtnPhone();
        }
    }

    /**
     * Needs countDownTimer to exist. That holds because this is reached only through the code
     * request, which is sent after the timer is made.
     */
    private void setBtnPhone() {
        mBinding.btnCode.setText(context.getString(R.string.get_verification_code));
        countDownTimer.cancel();
        mBinding.btnCode.setEnabled(true);
    }
}
