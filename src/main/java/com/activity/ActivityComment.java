/*
 * Posts one order review built from a single text box and a rating bar. The intent supplies the
 * order id, the company id and a list of product ids. submit copies the shared text and rating
 * into one entry per product and posts everything as JSON arrays. On success, responseSucceed
 * closes the screen; before that it broadcasts an order-refresh event, unless the intent carried a
 * "type" extra.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.dorvifen.RefreshOrderEvent;
import com.dorvifen.utils.InputMethodUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCommentBinding;

@NBSInstrumented
public class ActivityComment extends BaseActivity implements IHttpRequest {
    private ActivityCommentBinding binding = null;
    private String id = "", companyid = "";
    private ArrayList<String> product = new ArrayList<>(), productcontent = new ArrayList<>(), img = new ArrayList<>(), product_praise = new ArrayList<>(), company_img = new ArrayList<>();
    /**
     * True when the launching intent has no "type" extra; only then does a successful submit post
     * the refresh event.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        initToolBar(binding.toolbar, getString(R.string.title_publish_comment), binding.img);
        id = getIntent().getStringExtra("id");
        companyid = getIntent().getStringExtra("companyid");
        // submit loops over this list, so the intent must carry "productid"; its size sets how
        // many entries each parallel list gets.
        product = getIntent().getStringArrayListExtra("productid");
        if (getIntent().hasExtra("type"))
            flag = false;
        else
            flag = true;
        initClick();
    }

    private void initClick() {
        binding.relSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty comment reaches submit; an empty box shows a prompt and sends
                // nothing.
                if (binding.et.getText().length() > 0) {
                    submit();
                } else
                    Toast(getString(R.string.tips_input_comment));
            }
        });

        binding.rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = getWindow().peekDecorView();
                if (view != null)
                    clearFouse();

                // Returning false leaves the touch unconsumed, so the layout still handles it
                // normally after the keyboard is hidden.
                return false;
            }
        });
    }

    private void submit() {
        // The lists are cleared first so that a second submit, for example after a failed request,
        // does not append duplicate entries.
        productcontent.clear();
        product_praise.clear();
        img.clear();
        company_img.clear();
        // Builds four lists the same length as product and aligned by index. With product ids
        // ["7","9"], text "good" and rating 4.5, content becomes ["good","good"], product_praise
        // becomes ["4","4"] because the int cast truncates, and img and company_img become
        // ["",""].
        for (int i = 0; i < product.size(); i++) {
            productcontent.add(binding.et.getText().toString());
            product_praise.add("" + (int) binding.ratingbar.getRating());
            img.add("");
            company_img.add("");
        }
        String url = "apps/order/comment";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", id);
        builder.add("token", UserUntil.getToken(context));
        builder.add("company_id", companyid);
        builder.add("product_id", new Gson().toJson(product));
        builder.add("content", new Gson().toJson(productcontent));
        builder.add("product_praise", new Gson().toJson(product_praise));
        builder.add("img", new Gson().toJson(img));
        builder.add("company_img", new Gson().toJson(company_img));
        builder.add("company_content", binding.et.getText().toString());
        builder.add("company_praise", "1");
        // The last argument, 0, comes back as the type in responseSucceed; the reply is handled
        // there or in requestFailure.
        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String result, Object tag) {
        stopLoad();
        try {
            JSONObject obj = new JSONObject(result);
            // The server hint is shown whatever the code, but only code "40000" closes the screen.
            // A body that is not JSON is caught and nothing else happens.
            Toast(obj.getString("hint"));
            if (obj.getString("code").equals("40000")) {
                if (flag)
                    EventBus.getDefault().post(new RefreshOrderEvent("ORDER"));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only stops the loading indicator; the form stays filled so the user can send it again.
        stopLoad();
    }

    private void clearFouse() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(binding.et);
        }
        // After hiding the keyboard, focus goes back to the text box so it stays the active field.
        binding.et.setFocusable(true);
        binding.et.setFocusableInTouchMode(true);
        binding.et.requestFocus();
    }
}
