/*
 * Shows a paged list of comments for one product, whose id comes from the intent. initData sends a
 * GET request with that id, the user token and a page number. A code of "40000" means success: the
 * page then either replaces the list or is appended to it, depending on flag. The result is handed
 * to a Handler that builds the adapter or refreshes it. Pull-to-refresh resets to page 1,
 * load-more moves to the next page, and a failed load-more steps the page counter back.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.ProductCommentAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.ProductComment;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductCommentBinding;

/**
 * 商品评价
 */
public class ActivityProductComment extends BaseActivity{
    private ActivityProductCommentBinding binding = null;

    /**
     * One-based page number: reset to 1 by refresh, raised by load-more, and lowered again by a
     * failed load-more.
     */
    private int page = 1;
    /**
     * True while a load-more is in progress, which makes a successful response append to listbeen
     * instead of replacing it.
     */
    private boolean flag = false;
    private String id = "";
    private ProductComment mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_comment);
        getBundleData();
        initView();
        initData(page);
    }

    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
    }

    private void initData(int page) {
        startLoad(1);
        // For example, id "7" on page 2 gives "apps/product/comment?id=7&token=<token>&page=2".
        String url = "apps/product/comment?id=" + id + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String response, Object mClass) {
                stopLoad();
                String data = response;
                Log("data===" + data);
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    // The code is compared as a string; any other code only shows the server's
                    // hint as a toast.
                    if (object.getString("code").equals("40000")) {
                        mEntity = com.alibaba.fastjson.JSONObject.parseObject(data, ProductComment.class);
                        // An empty page turns load-more off and ends both spinners, leaving
                        // listbeen and the adapter untouched.
                        if (mEntity.getList().getComment_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            binding.refresh.finishRefresh();
                            binding.refresh.finishRefreshLoadMore();
                        } else {
                            binding.refresh.setLoadMore(true);
                            // Appending relies on listbeen having been set by an earlier
                            // first-page load; the adapter holds that same list, so message 2 only
                            // needs to notify it.
                            if (flag) {
                                listbeen.addAll(mEntity.getList().getComment_list());
                                handler.sendEmptyMessage(2);
                            } else {
                                // A new list reference is taken here, so message 1 builds a fresh
                                // adapter around it.
                                listbeen = mEntity.getList().getComment_list();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                stopLoad();
                // Undoes the increment made by load-more: if loading page 3 fails, page returns to
                // 2 and the next load-more asks for 3 again.
                if (flag && ActivityProductComment.this.page > 1) {
                    ActivityProductComment.this.page--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }, url, null, null, 0);
    }

    private void initView() {
        initToolBar(binding.tool);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh starts over from page 1 in replace mode.
                page = 1;
                flag = false;
                initData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load-more requests the next page in append mode.
                page++;
                flag = true;
                initData(page);
            }
        });

    }

    private List<ProductComment.ListBean.CommentListBean> listbeen;
    private ProductCommentAdapter adapter;
    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread's looper. Message 1 installs a new adapter and layout manager, message 2 only
     * notifies the existing adapter, and both end the refresh and load-more indicators.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new ProductCommentAdapter(context, listbeen);
                binding.rvCommon.setLayoutManager(new LinearLayoutManager(context));
                binding.rvCommon.setAdapter(adapter);
            } else if (msg.what == 2) {
                adapter.notifyDataSetChanged();
            }
            binding.refresh.finishRefreshLoadMore();
            binding.refresh.finishRefresh();
        }
    };

}
