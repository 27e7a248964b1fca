/*
 * Shows the shipping status of one order, identified by the "id" intent extra. `onCreate` sends a
 * GET that carries the user token and the id. `responseSucceed` reads "code" with org.json and, on
 * "40000", parses the whole body again with fastjson into `LogisticsEntity`. It then fills the
 * carrier name, tracking number, status and the event list.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.LogisticsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.LogisticsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityLogisticsBinding;

//物流
public class ActivityLogistics extends BaseActivity implements IHttpRequest {

    private ActivityLogisticsBinding binding = null;
    private LogisticsAdapter adapter = null;
    private String id="";
    /**
     * Starts as an empty entity and is replaced by the parsed response on success.
     */
    private LogisticsEntity entity = new LogisticsEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);
        //设置栏目名称-标题描述
        initToolBar(binding.toolbar, getString(R.string.title_logistics), binding.img);
        // If the extra is missing, `id` becomes null and the URL contains the text "null".
        id = getIntent().getStringExtra("id");
        String url = "apps/order/logistics?token=" + UserUntil.getToken(context) + "&id=" + id;
        //请求物流信息
        httpGetRequset(this, url, LogisticsEntity.class,null,0);
    }

    @Override
    public void responseSucceed(int requestCode, String result, Object obj) {
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            // The code is compared as a string, "40000"; any other value shows the hint and hides
            // the content.
            if (object.getString("code").equals("40000")) {
                binding.scroll.setVisibility(View.VISIBLE);
                entity = JSON.parseObject(result, LogisticsEntity.class);
                //物流公司
                binding.name.setText(entity.getList().getExpress_info().getExpress_name());
                //运单号
                binding.number.setText(entity.getList().getExpress_info().getExpress_no());
                //物流状态
                binding.status.setText(entity.getList().getExpress_info().getExpress_status());
                // The adapter and layout manager are attached only when the event list exists, so
                // the header fields can show with an empty list area.
                if (entity.getList().getExpress_list() != null) {
                    adapter = new LogisticsAdapter(this.context, entity.getList().getExpress_list());
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(this.context));
                    binding.recyclerview.setAdapter(adapter);
                }
            } else {
                Toast(object.getString("hint"));
                binding.scroll.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Failures are ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
