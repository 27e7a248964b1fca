/*
 * Shows a paged list of the users the current user follows, with pull-to-refresh, load-more and a
 * follow/unfollow toggle on each row. onResume and refresh reset to page 1, and load-more
 * increments page. List replies (type 0) either replace the list or, when flag is true, append to
 * it. A replaced list goes through handler message 1, which builds a new adapter; an updated list
 * goes through message 2, which only notifies the existing one. Toggle replies (type 1) update the
 * row recorded in operate and position. The handler always ends both refresh indicators.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.FocusPersonAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.FocusPersonEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityFocusPersonBinding;

public class ActivityFocusPerson extends BaseActivity implements IHttpRequest {

    private ActivityFocusPersonBinding binding = null;
    private FocusPersonAdapter adapter = null;
    private FocusPersonEntity entity = new FocusPersonEntity();
    /**
     * The adapter holds this list; a first-page reply swaps the reference, which is why that path
     * rebuilds the adapter instead of notifying.
     */
    private List<FocusPersonEntity.ListBean.FocusListBean> list = new ArrayList<>();

    private int page = 1;
    /**
     * True only while a load-more request is outstanding; false means the reply is for page 1 and
     * replaces the list.
     */
    private Boolean flag = false;

    /**
     * Remember the latest toggle request so its reply can update the right row; a second tap
     * before the first reply overwrites them.
     */
    private String operate = "";
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_person);
        initView();
        initToolBar();
        // The loading state started here is stopped by the first reply, which comes from the
        // request onResume sends.
        startLoad(1);
    }

    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first page is loaded there and again
        // each time the screen returns to the foreground.
        this.flag = false;
        page = 1;
        requestData();
    }

    private void initView() {
        // Load-more stays off until a reply contains at least one entry.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The list is cleared and notified before the reload, so the old rows vanish while
                // page 1 is fetched again.
                binding.recyclerview.removeAllViews();
                flag = false;
                page = 1;
                startLoad(1);
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // For example, after page 1 a pull-up requests page 2 and its rows are appended;
                // page is advanced before the request and is not lowered on failure.
                page++;
                requestData();
            }
        });

    }

    private void requestData() {
        String url = "apps/circle/focusList?";
        url += "token=" + UserUntil.getToken(context) + "&page=" + page;
        httpGetRequset(this, url, null, null, 0);
    }

    /**
     * "add" posts to focusAdd and "cancle" posts to focusDel; any other type leaves the url empty.
     */
    private void requestFocusData(int position, String uid, String type) {
        startLoad(4);
        String url = "";
        if (type.equals("add")) {
            url = "apps/circle/focusAdd";
        } else if (type.equals("cancle")) {
            url = "apps/circle/focusDel";
        }
        this.operate = type;
        this.position = position;
        FormBody.Builder params = new FormBody.Builder();
        params.add("uid", uid);
        params.add("token", UserUntil.getToken(context));
        httpPostRequset(this, url, params, null, null, 1);
    }

    @Override
    public void responseSucceed(int mType, String mResult, Object mClass) {
        stopLoad();
        if (mType == 0) {
            try {
                JSONObject jsonObject = new JSONObject(mResult);
                // optInt accepts the code as a number or a numeric string and gives 0 when it is
                // absent, so a missing code falls to the hint branch.
                if (jsonObject.optInt("code") == 40000) {
                    entity = JSON.parseObject(mResult, FocusPersonEntity.class);
                    // An empty page turns load-more off and stops both indicators; on page 1 it
                    // also empties the list, while on a load-more it keeps the rows already shown.
                    if (entity.getList().getFocus_list().size() == 0) {
                        binding.refresh.setLoadMore(false);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishRefreshLoadMore();
                        if (flag == false) {
                            list.clear();
                            handler.sendEmptyMessage(2);
                        }
                    } else {
                        binding.refresh.setLoadMore(true);
                        for (int i = 0; i < entity.getList().getFocus_list().size(); i++) {
                            // Every entry is marked followed, since this endpoint lists only
                            // followed users.
                            entity.getList().getFocus_list().get(i).setType(true);
                        }
                        if (flag == true) {
                            list.addAll(entity.getList().getFocus_list());
                            handler.sendEmptyMessage(2);
                        } else {
                            // Example: page 1 with 10 users replaces the list and rebuilds the
                            // adapter; page 2 with 5 appends, giving 15; an empty page 3 turns
                            // load-more off.
                            list = entity.getList().getFocus_list();
                            handler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    Toast(jsonObject.getString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (mType == 1) {
            try {
                JSONObject jsonObject = new JSONObject(mResult);
                if (jsonObject.optInt("code") == 40000) {
                    Toast(jsonObject.getString("hint"));
                    // The saved row is flipped locally and redrawn without reloading the list; a
                    // non-success code changes nothing and shows no message.
                    if (operate.equals("add")) {
                        list.get(position).setType(true);
                    } else if (operate.equals("cancle")) {
                        list.get(position).setType(false);
                    }
                    handler.sendEmptyMessage(2);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException mE) {
        stopLoad();
        // Message 2 here mainly ends the refresh and load-more indicators, since the list itself
        // is unchanged.
        handler.sendEmptyMessage(2);
    }


    /**
     * Built on the activity's thread without an explicit Looper, so messages are handled on the
     * main thread, where the views can be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new FocusPersonAdapter(context, list);
                adapter.setOnItemFocusClickLitener(new FocusPersonAdapter.OnItemFocusClickLitener() {
                    @Override
                    public void onItemFocusClick(View view, int position, String uid, String operateType) {
                        requestFocusData(position, uid, operateType);
                    }
                });
                binding.recyclerview.setAdapter(adapter);
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };
}
