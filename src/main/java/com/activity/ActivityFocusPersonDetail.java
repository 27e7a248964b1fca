/*
 * Shows one user's profile, follow state and circle posts, and lets the viewer follow or unfollow
 * that user. Request type 0 loads the page and type 1 is the follow toggle. Both answers arrive in
 * responseSucceed, which tells them apart by that number. The field focus holds the follow state
 * and decides which icon showFocus draws.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.adapter.DorviFenHistoryNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.DorviFenHistoryEntityNew;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityFocusPersonDetailBinding;

/**
 * 关注的人详情: a user (extra "id") with a follow toggle and the user's circle posts.
 */
public class ActivityFocusPersonDetail extends BaseActivity implements IHttpRequest {

    private ActivityFocusPersonDetailBinding binding;
    private DorviFenHistoryNewAdapter adapter;
    /**
     * Backing list shared with the adapter; it is filled in place so the adapter shows the new
     * rows after notifyDataSetChanged.
     */
    private List<DorviFenHistoryEntityNew.ListBean.CircleBean> list = new ArrayList<>();
    private String uid = "";
    /**
     * True when the viewed user is followed; set from is_focus equal to "1" on load, and flipped
     * only after a toggle request succeeds.
     */
    private boolean focus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_person_detail);
        initToolBar(binding.toolbar);
        uid = getIntent().getStringExtra("id");
        adapter = new DorviFenHistoryNewAdapter(context, list);
        binding.listview.setAdapter(adapter);
        binding.imgFocus.setOnClickListener(v -> {
            if (UserUntil.isLogin(context)) {
                startLoad(1);
                FormBody.Builder params = new FormBody.Builder();
                params.add("uid", uid);
                params.add("token", UserUntil.getToken(context));
                // The endpoint follows the current state: while followed the tap asks focusDel,
                // otherwise focusAdd; focus itself is not changed here.
                httpPostRequset(this, focus ? "apps/circle/focusDel" : "apps/circle/focusAdd", params, null, null, 1);
            }
        });
        startLoad(1);
        // Only page 1 is asked for; the user's details and posts come in the same answer.
        httpGetRequset(this, "apps/circle/history?token=" + UserUntil.getToken(context) + "&id=" + uid + "&page=1", null, null, 0);
    }

    private void showFocus() {
        binding.imgFocus.setImageResource(focus ? R.mipmap.yiguanzhu : R.mipmap.jiaguanzhu);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(s);
            // Any code other than 40000 only shows the server's hint, for either request type.
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
            } else if (type == 0) {
                JSONObject object = json.getJSONObject("list");
                binding.toolbar.setTitle(object.optString("username"));
                binding.tvUser.setText(object.optString("username"));
                LoadImage(binding.imgUser, object.optString("head_pic"));
                focus = object.optString("is_focus").equals("1");
                showFocus();
                list.addAll(JSON.parseArray(object.optString("circle"), DorviFenHistoryEntityNew.ListBean.CircleBean.class));
                adapter.notifyDataSetChanged();
            } else {
                Toast(json.optString("hint"));
                // A successful toggle inverts the local state so the icon flips; e.g. focus false
                // with focusAdd succeeding becomes true and shows yiguanzhu.
                focus = !focus;
                showFocus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }
}
