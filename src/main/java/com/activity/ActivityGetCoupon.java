/*
 * Shows a company's coupons in two lists: ones that can still be claimed, each with a button, and
 * ones already held, whose button is disabled. onCreate reads the company id from the intent, then
 * sends a list request of type 0. responseSucceed parses that reply into mEntity and builds both
 * adapters from it. Pressing a claim button sends a type 1 request. When its reply carries code
 * 40000, the list request runs again, so both lists are rebuilt from fresh data.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.GetCouponEntity;
import com.view.TextViewPrice;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityGetCouponBinding;

/**
 * 获取优惠券
 */

public class ActivityGetCoupon extends BaseActivity implements IHttpRequest {

    /**
     * Set in onCreate before any request, so the adapters and response handling can rely on it
     * being present.
     */
    private ActivityGetCouponBinding mBinding = null;
    /**
     * The token is appended directly to this path; initData then adds the company_id parameter.
     */
    private static final String MURL = "apps/activity/coupon?token=";

    /**
     * Replaced on every type 0 reply; setDataOne and setDataTwo read their lists from it when they
     * build the adapters.
     */
    private GetCouponEntity mEntity = null;
    private BaseQuickAdapter<GetCouponEntity.ListBean.CouponReceiveBean> mGetCouponAdapter = null;
    private BaseQuickAdapter<GetCouponEntity.ListBean.CouponHasBean> mCouponHasAdapter = null;

    /**
     * Stays an empty string when the intent has no extras, so the request then sends an empty
     * company_id.
     */
    private String mCompanyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating through data binding first is required because initToolBar and initView use
        // views held by mBinding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_get_coupon);
        initToolBar(mBinding.toolbar,getString(R.string.title_get_coupon));
        initView();
        // Runs after initView so that mCompanyId is already filled when the URL is built.
        initData();
    }

    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            mCompanyId = getIntent().getExtras().getString("companyid");
        }
    }

    private void initData() {
        // The trailing 0 is the request type that responseSucceed checks to treat the reply as the
        // coupon list.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&company_id=" + mCompanyId, GetCouponEntity.class,null,0);
    }

    /**
     * Called only after a type 0 reply has been parsed with a non-null list. It creates new
     * adapters each time, so a reload after a claim replaces both lists.
     */
    private void setDatas() {
        setDataOne();
        setDataTwo();
    }

    private void setDataOne(){
        // Bound to the claimable coupons, in the order the server returned them.
        mGetCouponAdapter = new BaseQuickAdapter<GetCouponEntity.ListBean.CouponReceiveBean>(R.layout.recycleview_get_coupon_item,mEntity.getList().getCoupon_receive()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final GetCouponEntity.ListBean.CouponReceiveBean item) {
                baseViewHolder.setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_condition,item.getCondition())
                        .setText(R.id.tv_effect_time,item.getEffect_time());

                TextViewPrice tv_money = baseViewHolder.getView(R.id.tv_money);
                // Uses the same price formatting arguments as the held list, so rows in both lists
                // render alike.
                tv_money.setmPrice(item.getMoney(),25,13,true,false);

                Button btn_get = baseViewHolder.getView(R.id.btn_get);
                btn_get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final and captured per row, so each button claims its own
                        // coupon.
                        setClickBtn(item);
                    }
                });
            }
        };

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mGetCouponAdapter);

    }

    private void setDataTwo(){
        // Reuses the claimable row layout; its button is turned into a disabled status label
        // below.
        mCouponHasAdapter = new BaseQuickAdapter<GetCouponEntity.ListBean.CouponHasBean>(R.layout.recycleview_get_coupon_item,mEntity.getList().getCoupon_has()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, final GetCouponEntity.ListBean.CouponHasBean item) {
                baseViewHolder.setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_condition,item.getCondition())
                        .setText(R.id.tv_effect_time,item.getEffect_time());

                TextViewPrice tv_money = baseViewHolder.getView(R.id.tv_money);
                tv_money.setmPrice(item.getMoney(),25,13,true,false);

                Button btn_get = baseViewHolder.getView(R.id.btn_get);
                btn_get.setText(getString(R.string.tips_get_true));
                btn_get.setEnabled(false);
                // Disabling the button means a coupon already held cannot be claimed again from
                // this list.
                btn_get.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_coupon_false));
            }
        };

        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView1.setAdapter(mCouponHasAdapter);
    }

    private void setClickBtn(GetCouponEntity.ListBean.CouponReceiveBean item) {
        // The loading indicator is stopped by stopLoad in responseSucceed or requestFailure.
        startLoad(1);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id",item.getCoupon_id());
        // The trailing 1 marks the reply as a claim result in responseSucceed.
        OkHttp.PostRequset(this, "apps/activity/couponReceive", builder, null , null,1);
    }


    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        // Stopped before branching, so the indicator hides for both request types.
        stopLoad();
        if(type == 0){
            mEntity = JSON.parseObject(response,GetCouponEntity.class);
            // When the reply has no list, the server's hint field is shown instead and nothing is
            // rebuilt.
            if(mEntity == null || mEntity.getList() == null){
                Toast(JSON.parseObject(response).getString("hint"));
                return;
            }
            // If either list is empty, llLin is hidden; both checks hide the same view.
            if(mEntity.getList().getCoupon_has().size() == 0){
                mBinding.llLin.setVisibility(View.GONE);
            }
            if(mEntity.getList().getCoupon_receive().size() == 0){
                mBinding.llLin.setVisibility(View.GONE);
            }
            setDatas();
        }
        if(type == 1){
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Codes are compared as strings. On 40000 the hint is shown and the lists are
                // reloaded; any other code only shows the hint.
                if(jsonObject.optString("code").equals("40000")){
                    Toast(jsonObject.optString("hint"));
                    initData();
                }else{
                    Toast(jsonObject.optString("hint"));
                }
            } catch (JSONException e) {
                // A reply that is not valid JSON is only logged and shows no message.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
