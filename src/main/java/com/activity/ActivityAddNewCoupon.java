/*
 * Adds a coupon. It loads the coupon form with a GET carrying the token and shows the first
 * section of the reply in a list. The confirm button posts every section back as JSON along with
 * the token. A successful save shows the server hint, posts a RefreshCouponEvent on the EventBus
 * and closes the screen. A static field exposes the live instance from onCreate until onDestroy.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.adapter.AddNewCouponAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.AddNewCouponEntity;
import com.dorvifen.RefreshCouponEvent;
import com.google.gson.Gson;

import io.rong.eventbus.EventBus;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddNewCouponBinding;

/**
 * 添加新的优惠券
 */
public class ActivityAddNewCoupon extends BaseActivity implements IHttpRequest {

    private ActivityAddNewCouponBinding binding = null;
    /**
     * Set in onCreate and cleared in onDestroy, so other classes can reach the open screen through
     * it and find null after it is destroyed.
     */
    public static ActivityAddNewCoupon activity;
    /**
     * Starts empty and is replaced by the parsed load reply, so submit posts the loaded sections.
     */
    public AddNewCouponEntity entity = new AddNewCouponEntity();
    public AddNewCouponAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(context, R.layout.activity_add_new_coupon);

        activity = this;

        //私有方法
        initToolBar(binding.toolbar, getString(R.string.title_add_newcoupon));
        initClick();
        initData();

    }

    private void initData() {
        // The loader is stopped at the top of responseSucceed.
        startLoad(1);
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("apps/merchants/couponAdd?token=");
        mBuilder.append(UserUntil.getToken(context));
        // Request code 0 marks the load; the entity class is passed to the base request helper.
        httpGetRequset(ActivityAddNewCoupon.this,mBuilder.toString(),AddNewCouponEntity.class,null,0);
    }

    private void initClick() {
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        startLoad(1);
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append("apps/merchants/couponAdd");
        FormBody.Builder body = new FormBody.Builder();
        body.add("token",UserUntil.getToken(context));
        // The whole section list is posted, although the adapter shows only section 0.
        body.add("datas", new Gson().toJson(entity.getList().getSection()));
        // Logs the JSON being uploaded.
        Log("上传的时间戳"+new Gson().toJson(entity.getList().getSection()));
        // Request code 1 marks the save.
        httpPostRequset(ActivityAddNewCoupon.this,mBuilder.toString(),body,null,null,1);
    }

    //如果要一次性请求多个接口，还可以区分出来，可以在前面加一个response参数：
    @Override
    public void responseSucceed(int response, String jsonBody, Object mClass) {
        // region - 请求成功 -
        stopLoad();

        org.json.JSONObject obj = null;
        try {
            obj = new org.json.JSONObject(jsonBody);
            // getString throws JSONException when "code" is missing, so such a reply lands in the
            // catch and shows nothing.
            if (obj.getString("code").equals("40000")) {
                if (response==0) {
                    // Parsed with fastjson, replacing entity so a later submit posts these
                    // sections.
                    entity = com.alibaba.fastjson.JSONObject.parseObject(jsonBody,AddNewCouponEntity.class);
                    //适配器
                    adapter = new AddNewCouponAdapter(context,entity.getList().getSection().get(0));
                    //设置layoutManager
                    binding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
                    //设置适配器
                    binding.recyclerview.setAdapter(adapter);
                }else if (response==1) {
                    Toast(obj.getString("hint"));
                    // The event carries an empty string and is posted before finish.
                    EventBus.getDefault().post(new RefreshCouponEvent(""));
                    finish();
                }
            }else {
                // For both the load and the save, any non-"40000" code shows the server's hint.
                Toast(obj.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // endregion
    }

    /**
     * Network failures get no handling in this method.
     */
    @Override
    public void requestFailure(Request request, IOException e) {
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared before super so it does not outlive the screen.
        activity = null;
        super.onDestroy();
    }
}
