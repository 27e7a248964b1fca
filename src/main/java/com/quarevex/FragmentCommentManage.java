/*
 * Loads a paged list of products for the type given in the "id" argument and shows it in a
 * RecyclerView with pull-to-refresh and load-more. The group and sort filters come from shared
 * preferences on every request. Becoming visible or pulling to refresh resets to page 1, and
 * load-more moves to the next page. The fields page and flag are shared between the refresh
 * listener and the response callbacks: flag tells responseSucceed whether to append to the list or
 * replace it, and it tells the failure path whether to roll the page back.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.CommentManageAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.entity.ProductManageNewEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentCommentManageBinding;

@NBSInstrumented
public class FragmentCommentManage extends BaseFragment implements
        IHttpRequest {

    private FragmentCommentManageBinding binding;
    /**
     * Read from the "id" argument in onCreate; initData reads the argument again directly rather
     * than using this field.
     */
    private String id = "";
    private String group_id = "";
    private String sort_id = "";
    /**
     * One-based page number sent with the request. It is raised before a load-more request and
     * lowered again by finishWithoutData if that request fails.
     */
    public int page = 1;
    private ProductManageNewEntity entity = new ProductManageNewEntity();
    public List<ProductManageNewEntity.ListBean.ProductListBean> list = new ArrayList<>();
    /**
     * True while the pending request is a load-more, so a successful response is appended to list
     * instead of replacing it and the adapter.
     */
    public boolean flag = false;
    private CommentManageAdapter adapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment_manage, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRefrshClick();
    }

    /**
     * Builds the GET query from the token, page, the "type" taken from the arguments, the stored
     * sort id (sent as "flag") and the stored group id. Because the preferences are read here each
     * time, a changed filter takes effect on the next fetch. The reply arrives in responseSucceed
     * or requestFailure.
     */
    public void initData() {
        group_id = LSharePreference.getInstance(context).getString("comment_group_id");
        sort_id = LSharePreference.getInstance(context).getString("comment_sort_id");
        String url = "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&type=" + getArguments().getString("id") + "&flag=" + sort_id + "&group_id=" + group_id;
        httpGetRequset(this, url, ProductManageNewEntity.class, null, 0);
    }

    /**
     * 上下拉加载
     */
    private void initRefrshClick() {
        // Load-more stays off until a response shows a non-empty page.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh clears the shown rows at once, so stale rows are not visible while
                // page 1 loads.
                binding.refresh.setLoadMore(true);
                if (list.size() > 0) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        finishWithoutData();
    }

    /**
     * Stops both spinners. After a failed load-more it undoes the page step, so page 3 goes back
     * to 2 and the next load-more asks for page 3 again.
     */
    private void finishWithoutData() {
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        if (flag) {
            page = page - 1;
        }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            stopLoad();
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            // Only code "40000" counts as success. Any other code shows the server's "hint" text,
            // leaves the list as it was, ends both spinners and gives back a load-more page.
            if (jsonObject.getString("code").equals("40000")) {
                entity = JSON.parseObject(s, ProductManageNewEntity.class);
                // An empty page turns load-more off and a non-empty page turns it on, so scrolling
                // stops asking once the server runs out of rows.
                if (entity.getList().getProduct_list().size() == 0) {
                    binding.refresh.setLoadMore(false);
                } else {
                    binding.refresh.setLoadMore(true);
                }
                // Rows are appended only for a load-more when an adapter already exists. Otherwise
                // the list field is replaced by the parsed list and bound to a new adapter and
                // layout manager.
                if (flag && adapter != null) {
                    list.addAll(entity.getList().getProduct_list());
                    adapter.notifyDataSetChanged();
                } else {
                    list = entity.getList().getProduct_list();
                    adapter = new CommentManageAdapter(context,list);
                    binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
                    binding.rvorder.setAdapter(adapter);
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else {
                Toast(jsonObject.getString("hint"));
                finishWithoutData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, it shows the loading indicator and fetches page 1
        // again as a fresh list.
        if (isVisibleToUser) {
            handler.sendEmptyMessage(1);
            flag = false;
            page = 1;
            initData();
        }
    }

    /**
     * Message 1 starts the loading indicator. It is posted through this handler rather than called
     * directly.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startLoad(1);
            }
        }
    };
}
