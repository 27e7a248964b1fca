/*
 * Confirms an order paid with points. On creation it reads the item id and quantity from the
 * launching Intent and fetches the order summary with a GET (request type 0). It then fills the
 * address, shop, item and total views from the parsed entity. Picking an address opens the address
 * screen for a result, which stores the returned address_id and reloads the summary with it.
 * Submitting posts the id, quantity, address and buyer message as request type 1; responseSucceed
 * tells the two replies apart by that type and closes the screen after a successful submit. The
 * address_id field is shared by load, reload and submit, and submit refuses to send while it is
 * empty.
 */
package com.module.SignIn.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.activity.ActivityAddress;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.module.SignIn.entity.WyqConfirmOrderEntity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityWyqConfirmOrderBinding;

/**
 * Describe 确认订单
 */

public class ActivityWyqConfirmOrder extends BaseActivity implements IHttpRequest{

    private  ActivityWyqConfirmOrderBinding mBinding = null ;
    private String id , nums ;
    /**
     * Starts empty, so the first summary load asks without an address; it is then set from the
     * server reply or from the address screen's result.
     */
    private String address_id = "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context,R.layout.activity_wyq_confirm_order);
        initToolBar(mBinding.toolbar,getResources().getString(R.string.title_confirm_order),mBinding.ivImg);

        initBundle();
        initData();
        initClick();

    }
    /**
     * Holds the last parsed summary; the contact button reads the company id and name from it, so
     * it is replaced on each successful type 0 reply.
     */
    private WyqConfirmOrderEntity mEntity = new WyqConfirmOrderEntity() ;
    private void initBundle(){
        id = getIntent().getStringExtra("id");
        nums = getIntent().getStringExtra("nums");
    }

    //进入页面加载视图
    private void initData(){
        startLoad(1);
        // With id "5", nums "2" and no address chosen yet, the query ends in "&num=2&address_id="
        // with nothing after the last equals sign.
        String url = "apps/member/scoreConfirm?id=" + id + "&" + "token=" + UserUntil.getToken(context) + "&num="
                + nums + "&address_id=" + address_id;
        // Type 0 marks this as the summary load, so responseSucceed fills the views instead of
        // treating the reply as a submit.
        httpGetRequset(this,url,null,null,0);
    }

    private void initClick(){
        //"添加收货地址"的点击事件
        mBinding.llAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("flag","flag");
            // Request code 0; the chosen address comes back through onActivityResult.
            StartActivityForResult(ActivityAddress.class,bundle,0);
        });
        //点击"联系商家"的点击事件
        mBinding.btnRelation.setOnClickListener(v ->
                CommonUntil.ToRongYun(context,mEntity.getList().getInfo().getCompany_id(),
                        mEntity.getList().getInfo().getCompany_name()));
        //提交
        mBinding.btnSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
       stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only code "40000" counts as success; any other code shows the server's hint and
            // leaves the screen and fields unchanged.
            if (jsonObject.optString("code").equals("40000")) {
               if (type == 0){
                   mEntity = com.alibaba.fastjson.JSONObject.parseObject(result,WyqConfirmOrderEntity.class);
                   //回填所需的值
                   address_id = mEntity.getList().getAddress().getAddress_id();
                   if (mEntity.getList().getAddress().getAddress_id().equals("")){
                       mBinding.tvNamePhone.setText("请选择收货地址");
                   }else {
                       mBinding.tvAddress.setText("收货地址： " + mEntity.getList().getAddress().getAddress());
                       mBinding.tvNamePhone.setText("收货人： " + mEntity.getList().getAddress().getName() + "   " + mEntity.getList().getAddress().getPhone());
                   }
                   mBinding.groupName.setText(mEntity.getList().getInfo().getCompany_name());

                   LoadImage(mBinding.groupImg, mEntity.getList().getInfo().getCompany_logo());
                   LoadImage(mBinding.imgChild, mEntity.getList().getInfo().getImg());

                   mBinding.childName.setText(mEntity.getList().getInfo().getTitle());
                   mBinding.childPrice.setText(mEntity.getList().getInfo().getScore()+"积分");
                   mBinding.childCount.setText("×"+mEntity.getList().getInfo().getNum());
                   mBinding.groupName.setText(mEntity.getList().getInfo().getCompany_name());




                   mBinding.tvHejiPrice.setText(mEntity.getList().getTotal_score()+"积分");
                   mBinding.tvTotal.setText(mEntity.getList().getTotal_score()+"积分");

                   // Submit stays enabled only when the user's points are at least the total.
                   // Both values must parse as integers or parseInt
                   // throws.
                   if (Integer.parseInt(mEntity.getList().getMyScore())>=Integer.parseInt(mEntity.getList().getTotal_score())){
                       mBinding.btnSubmitOrder.setEnabled(true);
                   }else {
                       mBinding.btnSubmitOrder.setEnabled(false);
                   }

               }else if (type == 1){
                   // After a successful submit the server's hint is shown and the screen closes.
                   Toast(jsonObject.optString("hint").toString());
                   finish();
               }
            } else {
                Toast( jsonObject.optString("hint").toString());

            }

        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged; the loading indicator was already
            // stopped above.
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }




    //----------------------------------------------------------------
    //提交订单
    private void submitData(){
        // Blocks submitting until an address id has come from the summary reply or from the
        // address screen.
        if (address_id.equals("")){
            Toast("请选择地址");
        }else {
            startLoad(1);
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", id);
            builder.add("num", nums);
            builder.add("address_id",address_id);
            builder.add("buyer_message",mBinding.editLiu.getText().toString());

            // Type 1 routes the reply to the submit branch of responseSucceed.
            httpPostRequset(this,"apps/member/scoreSubmit",builder,null,null,1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0 with data is taken as an address choice; the new id triggers a fresh
        // summary load so the address text and totals match it.
        if (data != null && resultCode == 0) {
            address_id = data.getStringExtra("address_id");
            Log("123--addressid---" + address_id);
            initData();
        }
    }
}
