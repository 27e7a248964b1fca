/*
 * Refuses a refund with a reason the user types. onCreate reads the order id and sets flag from
 * whether the intent carries a type extra. A click checks that the reason is not empty, then
 * submit posts id, remark and token to the refundRefuse endpoint. On code 40000, responseSucceed
 * toasts the hint and closes the screen, first posting a refresh event when flag is set.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.dorvifen.RefreshOrderEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityRefuseRefundBinding;

@NBSInstrumented
public class ActivityRefuseRefund extends BaseActivity implements IHttpRequest {

    private ActivityRefuseRefundBinding binding;
    private String id = "";
    private boolean flag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_refuse_refund);

        id = getIntent().getStringExtra("id");
        // flag is true only when the intent has no type extra, and only then does a successful
        // refusal post the event.
        if(getIntent().hasExtra("type"))
            flag=false;
        else
            flag=true;
        initToolBar(binding.toolbar, getString(R.string.title_refuse_refund));
        initClick();
    }

    private void initClick() {
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Only an exactly empty reason is blocked; a reason made of spaces passes.
                if (binding.et.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_refuse_refund_reason));
                } else {
                    submit();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void submit() {
        String url = "apps/merchantsOrder/refundRefuse";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("remark", binding.et.getText().toString());
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            // getString, unlike optString, throws when code or hint is missing, so that case only
            // prints the trace in the catch.
            if (jsonObject.getString("code").equals("40000")) {
                Toast(jsonObject.getString("hint"));
                if(flag){
                    // Posted to the default event bus before finish, so subscribers to
                    // RefreshOrderEvent receive the FRAGMENT_REFRESH tag.
                    EventBus.getDefault().post(new RefreshOrderEvent("FRAGMENT_REFRESH"));
                }
                finish();
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
