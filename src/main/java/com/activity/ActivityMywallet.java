/*
 * Shows the signed-in user's wallet balance and an optional promotion image, and lets the user
 * switch to a top-up panel to recharge. onCreate requests the wallet data with request type 1.
 * Pressing the top-up button requests the payment methods with type 0. responseSucceed uses that
 * type to decide which entity to fill. The recharge button then passes the loaded payment list and
 * the typed amount to PayUtils, and the promotion image opens a dialog built from the last wallet
 * response.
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
import com.common.MyWalletTopUpDialog;
import com.common.PayUtils;
import com.common.UserUntil;
import com.entity.MyWallet;
import com.entity.PayWayEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMywalletBinding;

/**我的钱包
 */
public class ActivityMywallet extends BaseActivity implements View.OnClickListener,IHttpRequest {

    /**
     * Binding for activity_mywallet, assigned in onCreate before any view is touched.
     */
    private ActivityMywalletBinding mBinding = null;
    private  String money="";
    private PayUtils mPayUtils=null;
    /**
     * Payment-method data from the type-0 response; until that response arrives it stays the empty
     * default entity.
     */
    private PayWayEntity mPayWayEntity=new PayWayEntity();
    /**
     * Wallet data from the type-1 response; the balance text and the promotion dialog both read
     * from it.
     */
    private MyWallet myWallet=new MyWallet();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        initToolBar(mBinding.toolbar,getString(R.string.title_mywallet));
        // Writes "1" to the shared "wxpay" preference; ActivityOrder writes "wxorder" to the same
        // key, so the value left is the one from whichever screen was opened last.
        LSharePreference.getInstance(context).setString("wxpay", "1");
        startLoad(1);
        initView();
        // The trailing 1 is the request type that responseSucceed checks to parse a MyWallet.
        httpGetRequset(this, "apps/member/wallet?token=" + UserUntil.getToken(context), null, null, 1);
    }
    private  void initData(){
        startLoad(1);
        // Request type 0 routes the reply into mPayWayEntity in responseSucceed.
        httpGetRequset(this, "apps/member/recharge?token=" + UserUntil.getToken(context), null, null, 0);
    }
    private void initView() {
        mPayUtils=new PayUtils(context,"Mywallet");
        mBinding.btnBill.setOnClickListener(this);
        mBinding.btnTopUp.setOnClickListener(this);
        mBinding.btnWithdraw.setOnClickListener(this);
        mBinding.btnTopUps.setOnClickListener(this);
        mBinding.llTopUp.setOnClickListener(this);
        mBinding.ivImage.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bill:
                break;
            case R.id.btn_top_up:
                // Swaps the balance view for the top-up panel in the same activity, retitles the
                // toolbar and only then loads the payment methods.
                mBinding.llMy.setVisibility(View.GONE);
                mBinding.llTopUp.setVisibility(View.VISIBLE);
                initToolBar(mBinding.toolbar,getString(R.string.tips_recharge));
                initData();
                break;
            case R.id.btn_top_ups:
                // An empty amount stops the recharge with a prompt; otherwise the raw text is
                // passed on unparsed.
                if (CommonUntil.isEmpty(mBinding.editMoney.getText().toString())){
                    Toast(getString(R.string.tips_input_money));
                }else {
                    mPayUtils.initTopUp(mPayWayEntity.getList().getPayment_list(),mBinding.editMoney.getText().toString() );
                }

                break;
            case R.id.ll_top_up:
                break;
            case R.id.iv_image:
                MyWalletTopUpDialog myWalletTopUpDialog=new MyWalletTopUpDialog();
                myWalletTopUpDialog.initShow(context,myWallet.getList().getActivity_info().getCopyright(),myWallet.getList().getActivity_info().getEnd_time(),myWallet.getList().getActivity_info().getRule());
                break;
        }
    }

    @Override
    public void responseSucceed(int type,String s,Object mClass) {
        stopLoad();
        if (type==1){
             myWallet= JSON.parseObject(s, MyWallet.class);
            // Prefixes the yuan sign to the balance's string form, e.g. a balance of 12.5 shows "¥
            // 12.5".
            mBinding.tvMoney.setText("¥ "+myWallet.getList().getBalance().toString());
                // A non-empty image URL shows the promotion banner; an empty one hides the image
                // so it cannot be tapped to open the dialog.
                if (!myWallet.getList().getActivity_info().getImg().equals("")){
                    LoadImage(mBinding.ivImage,myWallet.getList().getActivity_info().getImg());
                }else {
                    mBinding.ivImage.setVisibility(View.GONE);
                }
        }if (type==0){
            mPayWayEntity= JSON.parseObject(s, PayWayEntity.class);
        }
    }
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
