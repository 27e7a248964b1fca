/*
 * Lets the merchant write a reply to a comment thread and post it. The button handler rejects
 * empty text, then submit sends the thread id, the text and the token as a form POST.
 * responseSucceed shows the server's hint in both cases and closes the page only when the code is
 * "40000".
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageCommentReplyBinding;

/**
 * 铺货列表留言
 */

public class ActivityProductManageCommentReply extends BaseActivity implements IHttpRequest {
    private ActivityProductManageCommentReplyBinding binding = null;
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_comment_reply);
        id = getIntent().getStringExtra("id");
        initToolBar(binding.toolbar, getString(R.string.tips_my_comment));
        initClick();
    }

    private void initClick() {
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; text made only of spaces passes and
                // is posted.
                if (binding.et.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_my_comment));
                } else {
                    Log(id+"-----"+ binding.et.getText().toString());
                    submit();
                }
            }
        });
    }

    private void submit() {
        String url = "apps/merchantsProduct/reply";
        FormBody.Builder builder = new FormBody.Builder();
        // id is the thread id passed in by the detail page's reply button.
        builder.add("id", id);
        builder.add("content", binding.et.getText().toString());
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, builder, null, null, 0);
    }


    @Override
    public void responseSucceed(int flag, String result, Object obj) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("code").equals("40000")) {
                Toast(jsonObject.getString("hint"));
                // Finishing returns to the launching screen; when that is the detail page, its
                // onResume reloads the thread so the new reply appears.
                finish();
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure nothing is shown and the page stays open with the typed text kept.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
