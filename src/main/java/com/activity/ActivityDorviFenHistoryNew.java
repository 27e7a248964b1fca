/*
 * Pages through apps/circle/history for the user named by the "id" extra, with page starting at 1.
 * Each page's "circle" entries are appended to the list behind DorviFenHistoryNewAdapter, and the
 * user's name, avatar and background come from the same response. Pull-to-refresh resets page to 1
 * and replaces the list. Load-more raises page before requesting, and a rejected or failed reply
 * steps it back, so the same page is requested next time.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.adapter.DorviFenHistoryNewAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.DorviFenHistoryEntityNew;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityDorviFenHistoryNewBinding;

/**
 * 动态历史: a user's circle posts grouped by day (extra "id"; "" is the logged-in user).
 */
public class ActivityDorviFenHistoryNew extends BaseActivity implements IHttpRequest {

    private ActivityDorviFenHistoryNewBinding binding;
    private DorviFenHistoryNewAdapter adapter;
    private List<DorviFenHistoryEntityNew.ListBean.CircleBean> list = new ArrayList<>();
    private String id = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_history_new);
        initToolBar(binding.toolbar);
        id = getIntent().getStringExtra("id");
        // An empty or missing id titles the screen as the user's own posts.
        binding.title.setText(CommonUntil.isEmpty(id) ? "我的动态" : "TA的动态");
        adapter = new DorviFenHistoryNewAdapter(context, list);
        binding.listview.setAdapter(adapter);
        // Load-more stays off until a page arrives with entries.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                page++;
                requestData();
            }
        });
        startLoad(1);
        requestData();
    }

    private void requestData() {
        httpGetRequset(this, "apps/circle/history?token=" + UserUntil.getToken(context) + "&id=" + id + "&page=" + page, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // The same reply may answer either a refresh or a load-more, so both spinners are stopped.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        try {
            JSONObject json = new JSONObject(s);
            if (json.optInt("code") != 40000) {
                Toast(json.optString("hint"));
                // For example, a load-more raises page from 2 to 3; a rejected reply brings it
                // back to 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                return;
            }
            JSONObject object = json.getJSONObject("list");
            binding.tvUser.setText(object.optString("username"));
            LoadImage(binding.imgUser, object.optString("head_pic"));
            LoadImage(binding.img, object.optString("bg_img"));
            List<DorviFenHistoryEntityNew.ListBean.CircleBean> circle = JSON.parseArray(object.optString("circle"),
                    DorviFenHistoryEntityNew.ListBean.CircleBean.class);
            // Only a page-1 answer clears the list, so a refresh replaces the entries and a
            // load-more adds to them.
            if (page == 1) {
                list.clear();
            }
            list.addAll(circle);
            // An empty page turns load-more off, and a page with entries keeps it on.
            binding.refresh.setLoadMore(circle.size() > 0);
            adapter.notifyDataSetChanged();
            // The list sits in a scroll view, so it is given the height of all its rows.
            CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // The same step-back as in responseSucceed keeps page pointing at the last page that
        // loaded.
        if (page > 1) {
            page--;
        }
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }
}
