/*
 * Shows the paged comments of a distributed product, with pull-to-refresh and load-more. initData
 * requests one page by id and page number. responseSucceed either replaces listbeen and sends
 * message 1, which installs a new adapter, or appends to it and sends message 2, which refreshes
 * the existing adapter. The flag field, set by the refresh listener before each request, picks
 * which of the two happens, and page holds the last page requested.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.ProductManageCommentListAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.CommentListEntity;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageCommentListBinding;

/**
 * 铺货列表评论列表
 */

public class ActivityProductManageCommentList extends BaseActivity implements IHttpRequest {
    private ActivityProductManageCommentListBinding binding = null;
    private CommentListEntity mEntity;
    private ProductManageCommentListAdapter adapter;
    private int page = 1;
    /**
     * True while a load-more request is pending, so its response is appended; false for the first
     * load and for pull-to-refresh, so the response replaces the list.
     */
    private boolean flag = false;
    private String id="";
    private List<CommentListEntity.ListBean.CommentListBean> listbeen;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new ProductManageCommentListAdapter(context, listbeen);
                binding.rvCommon.setLayoutManager(new LinearLayoutManager(context));
                binding.rvCommon.setAdapter(adapter);
            } else if (msg.what == 2) {
                adapter.notifyDataSetChanged();
            }
            // Both indicators are finished for every message, including message 0 sent on failure,
            // which matches neither branch but still stops the spinners.
            binding.refresh.finishRefreshLoadMore();
            binding.refresh.finishRefresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_comment_list);
        id = getIntent().getExtras().getString("id");
        initView();
        startLoad(1);
        initData(page);
    }

    private void initData(int page) {
        String url = "apps/merchantsProduct/commentList?id=" + id
                + "&token=" + UserUntil.getToken(context)
                + "&page=" + page;
        httpGetRequset(this, url, null, null, 0);
    }


    private void initView() {
        initToolBar(binding.tool);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh returns to page 1 and clears flag, so the response replaces the current
                // list.
                page = 1;
                flag = false;
                initData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // page is incremented before the request, so after pages 1 and 2 a load-more asks
                // for page 3.
                page++;
                flag = true;
                initData(page);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String result, Object obj) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("code").equals("40000")) {
                mEntity = com.alibaba.fastjson.JSONObject.parseObject(result, CommentListEntity.class);

                // An empty page means nothing more to load: load-more is turned off and the
                // spinners are stopped here, because this path sends no handler message.
                if (mEntity.getList().getComment_list().size() == 0) {
                    //没有更多
                    binding.refresh.setLoadMore(false);
                    binding.refresh.finishRefresh();
                    binding.refresh.finishRefreshLoadMore();
                } else {
                    binding.refresh.setLoadMore(true);
                    if (flag) {
                        // Appending assumes listbeen was already set by an earlier non-empty first
                        // page.
                        listbeen.addAll(mEntity.getList().getComment_list());
                        handler.sendEmptyMessage(2);
                    } else {
                        listbeen = mEntity.getList().getComment_list();
                        handler.sendEmptyMessage(1);
                    }
                }
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        handler.sendEmptyMessage(0);
    }
}
