/*
 * Searches the merchant's orders by the text in the edit box and shows them in a paged list with
 * pull-to-refresh and load-more. onRefresh resets to page 1 and replaces the list, and
 * onLoadMoreRequested moves to the next page and appends. Both go through initData. The shared fag
 * flag tells responseSucceed whether to replace or append, and requestFailure rolls back page when
 * a load-more fails.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.OrderManageSearchAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.OrderManageSearchPresenter;
import com.telbelix.view.OrderManageSearchView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderManageSearchBinding;

@NBSInstrumented
public class ActivityOrderManageSearch extends BaseActivity implements IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        OrderManageSearchView {

    private ActivityOrderManageSearchBinding binding;
    private OrderManageSearchPresenter mPresenter;
    /**
     * Page number starting at 1. It is sent with each request and is never reduced below 1.
     */
    private int page = 1;
    private OrderManagerEntity entity = new OrderManagerEntity();
    /**
     * False means the next success replaces the list and true means it appends. It is set just
     * before each request.
     */
    private boolean fag = false;
    private OrderManageSearchAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_order_manage_search);
        initToolBar(binding.toolbar);
        initView();
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so results reload from page 1 using the
        // current search text.
        onRefresh();
    }

    private void initView() {
        mPresenter = new OrderManageSearchPresenter(this, context);
        binding.swipe.setOnRefreshListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // Shows the spinner at once. The same swipe layout is passed to each request in initData.
        CommonUntil.setRefreshing(binding.swipe, true);
    }

    private void initClick() {

        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });

        binding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search is treated as a refresh: it restarts at page 1 with the text now in the
                // box, then hides the keyboard.
                onRefresh();
                InputMethodUtils.hideInputMethod(binding.edittext);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // state=-2 is always sent, and the search text is appended exactly as typed.
        String url = "apps/merchantsOrder/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&state=-2&search=" + binding.edittext.getText().toString();
        httpGetRequset(this, url, OrderManagerEntity.class, binding.swipe, 0);
    }

    private void getUrlData() {

        // Each first page gets a new adapter, built with the close-reason list from the same
        // response, and this activity registers as its load-more listener.
        adapter = new OrderManageSearchAdapter(context, mPresenter, null, entity.getList().getOrder_close_reason_list());
        adapter.setOnLoadMoreListener(this);
        adapter.setNewData(entity.getList().getOrder_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }


    private void getUrlAddData() {

        adapter.addData(entity.getList().getOrder_list());

        // An empty page marks loading complete and adds the item_head layout as a footer. For
        // example, if page 3 returns no orders, paging ends after pages 1 and 2.
        if (entity.getList().getOrder_list().size() == 0) {


            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);

            adapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        fag = false;
        initData();

    }


    @Override
    public void onLoadMoreRequested() {

        // The page is incremented before the request. A failed request rolls it back, so the
        // next load-more asks for that page again.
        fag = true;
        page++;
        initData();

    }

    @Override
    public void responseSucceed(int type, String t, Object mClass) {

        try {
            // Only code "40000" updates the list. Any other code is ignored without notice.
            if (NBSJSONObjectInstrumentation.init(t).getString("code").equals("40000")) {
                // The text is parsed into the entity only after the code check, and it replaces
                // the previous page's entity.
                entity = JSONObject.parseObject(t, OrderManagerEntity.class);

                if (!fag) {
                    getUrlData();
                } else {
                    getUrlAddData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request req, IOException e) {
        // Only a failed load-more is rolled back, and only above page 1, so a failed refresh
        // leaves page at 1.
        if (fag && page > 1) {
            page--;
        }

    }

    @Override
    public void refreshData() {
        onRefresh();
    }

}
