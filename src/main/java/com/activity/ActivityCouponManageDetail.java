/*
 * Shows one coupon's detail sections loaded from the server and lets the user submit the edited
 * sections or mark the coupon as expired. onCreate reads the "id", "title" and "type" extras,
 * builds the expiry confirmation dialog, wires the clicks and starts the load. Each request
 * carries a type number: 0 for the load, 1 for submit and 2 for expiry, and responseSucceed
 * branches on it. Only a "code" of "40000" counts as success. Success for types 1 and 2 posts a
 * RefreshCouponEvent and closes the screen.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.adapter.CouponManageDetailAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.AddNewCouponEntity;
import com.entity.CouponManageDetailEntity;
import com.dorvifen.RefreshCouponEvent;
import com.google.gson.Gson;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCouponManageDetailBinding;
import org.obvaren.eswp.databinding.DialogProductManageShowBinding;

public class ActivityCouponManageDetail extends BaseActivity implements IHttpRequest {


    /**
     * Set to the instance being created in onCreate and not cleared anywhere in this class.
     */
    public static ActivityCouponManageDetail activity;

    private ActivityCouponManageDetailBinding binding = null;
    private CouponManageDetailAdapter adapter;
    /**
     * Replaced by the parsed reply to the type 0 load; submit does nothing while its getList() is
     * null.
     */
    public CouponManageDetailEntity entity = new CouponManageDetailEntity();

    private String id = "";
    private String mytype = "";
    private String title = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_coupon_manage_detail);

        activity = ActivityCouponManageDetail.this;
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        // The "type" extra must be present, because equals is called on it below; it is also
        // handed to the adapter.
        mytype = getIntent().getStringExtra("type");

        initToolBar(binding.toolbar, title);
        // Type "3" hides both the bottom bar, which opens the expiry dialog, and the confirm
        // button, so neither submit nor expiry can be started from this screen.
        if (mytype.equals("3")) {
            binding.relBottom.setVisibility(View.GONE);
            binding.confirm.setVisibility(View.GONE);
        } else {
            binding.relBottom.setVisibility(View.VISIBLE);
            binding.relBottom.setVisibility(View.VISIBLE);
        }

        initDialog();
        initClick();
        initData();
    }

    private View dialog_tips_view;
    private Dialog dialog_tips;
    private DialogProductManageShowBinding dialogProductManageShowBinding = null;

    /**
     * The dialog is built once and reused on every tap of the bottom bar: cancel only dismisses
     * it, and confirm dismisses it and then sends the expiry request.
     */
    private void initDialog() {
        dialog_tips_view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        dialogProductManageShowBinding = DataBindingUtil.bind(dialog_tips_view);
        dialog_tips = new AlertDialog.Builder(context).setView(dialog_tips_view).create();
        dialog_tips.setCanceledOnTouchOutside(false);

        dialogProductManageShowBinding.title.setText(getString(R.string.tips_coupon_confirm_expired));
        dialogProductManageShowBinding.content.setText(getString(R.string.tips_coupon_expired_tips));
        dialogProductManageShowBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.dismiss();
            }
        });
        dialogProductManageShowBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.dismiss();
                outDate();
            }
        });
    }

    private void initData() {

        startLoad(1);
        // The load uses the same couponAdd path as submit, passing token and id in the query; its
        // reply arrives as type 0.
        String url = "apps/merchants/couponAdd?token=" + UserUntil.getToken(context) + "&id=" + id;
        httpGetRequset(this, url, AddNewCouponEntity.class, null, 0);
    }

    private void initClick() {

        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        binding.relBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tips.show();
            }
        });
    }

    /**
     * Posts token, id and "datas", the Gson JSON of every section group (a list of lists), with
     * reply type 1.
     */
    private void submit() {
        if (entity.getList() == null) {
            return;
        }
        startLoad(1);
        String url = "apps/merchants/couponAdd";
        FormBody.Builder params = new FormBody.Builder();
        params.add("token", UserUntil.getToken(context));
        params.add("id", id);
        Gson gson = new Gson();
        // The whole nested section list is sent, although the adapter is given only the first
        // group.
        List<List<CouponManageDetailEntity.ListBean.SectionBean>> list = entity.getList().getSection();
        params.add("datas", gson.toJson(list));
        httpPostRequset(this, url, params, null, null, 1);
    }

    /**
     * 将优惠券设为过期
     */
    private void outDate() {
        // Posts token and id to couponDel with reply type 2.
        startLoad(1);
        String url = "apps/merchants/couponDel";
        FormBody.Builder params = new FormBody.Builder();
        params.add("token", UserUntil.getToken(context));
        params.add("id", id);
        httpPostRequset(this, url, params, null, null, 2);
    }

    @Override
    public void responseSucceed(int mType, String mResult, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(mResult);
            // The loading state is already stopped above, so a reply without "code" or "hint" only
            // logs the JSONException and shows no message.
            if (jsonObject.getString("code").equals("40000")) {
                if (mType == 0) {
                    entity = com.alibaba.fastjson.JSONObject.parseObject(mResult, CouponManageDetailEntity.class);
                    // get(0) expects the reply to hold at least one section group; only that first
                    // group is displayed and edited.
                    adapter = new CouponManageDetailAdapter(context, entity.getList().getSection().get(0), mytype);
                    binding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
                    binding.recyclerview.setAdapter(adapter);
                } else if (mType == 1) {
                    Toast(jsonObject.getString("hint"));
                    EventBus.getDefault().post(new RefreshCouponEvent(""));
                    finish();
                } else if (mType == 2) {
                    Toast(jsonObject.getString("hint"));
                    EventBus.getDefault().post(new RefreshCouponEvent(""));
                    finish();
                }

            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Network failures stop the loading state started by startLoad and tell the user.
     */
    @Override
    public void requestFailure(Request request, IOException mE) {
        stopLoad();
        Toast(getString(R.string.tips_net_error));
    }

}
