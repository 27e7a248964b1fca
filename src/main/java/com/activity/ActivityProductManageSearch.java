/*
 * Searches one tab's products by title and lists them with swipe-to-refresh and load-more paging.
 * A refresh or the search button requests page 1 and replaces the adapter's data; load-more asks
 * for the next page and appends it, with fag telling responseSucceed which of the two to do. An
 * empty page ends paging and adds a footer. finish posts a refresh event so the product manage
 * screen reloads its visible tab.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.ProductManageSearchAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.ProductManageSearchEntity;
import com.dorvifen.RefreshProductManageEvent;
import com.dorvifen.utils.InputMethodUtils;
import com.telbelix.presenter.ProductManageSearchPresenter;
import com.telbelix.view.ProductManageSearchView;

import io.rong.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageSearchBinding;

public class ActivityProductManageSearch extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, ProductManageSearchView, BaseQuickAdapter.RequestLoadMoreListener {

    private ProductManageSearchPresenter mPresenter;//P层对象
    private ActivityProductManageSearchBinding binding = null;//界面布局
    private ProductManageSearchEntity entity = new ProductManageSearchEntity();//适配器内的实体集合
    private ProductManageSearchAdapter adapter = null;//适配器
    /**
     * Read from the extras; sent to the server as the type query parameter and also given to the
     * adapter.
     */
    private String id = "";//分组ID
    /**
     * Read from the extras and passed only to the adapter.
     */
    private String type = "";//是否是供货商品
    private int page = 1;//页数
    /**
     * False for a refresh and true for load-more; responseSucceed replaces the list when false and
     * appends when true.
     */
    private boolean fag = false;//是否加载更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_search);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initToolBar(binding.toolbar);
        initView();
        initClick();
    }

    /**
     * 初始化
     */
    private void initView() {
        mPresenter = new ProductManageSearchPresenter(context, this);
        binding.swipe.setOnRefreshListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; getUrlData attaches it to the recycler view on the first
        // successful refresh.
        adapter = new ProductManageSearchAdapter(context,mPresenter,null,id,type);
        adapter.setOnLoadMoreListener(this);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
    }

    /**
     * 点击事件、搜索侦听事件
     */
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
                // Search restarts from page 1 with the current text, then hides the keyboard.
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

    /**
     * 加载数据
     */
    private void initData() {
        // The page number and the edit text's content are read at call time, so load-more uses
        // whatever text is in the box at that moment.
        String url = "apps/merchantsProduct/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&type=" + id + "&title=" + binding.edittext.getText().toString();
        httpGetRequset(this, url, ProductManageSearchEntity.class, binding.swipe, 0);
    }

    /**
     * 获取数据加载
     */
    private void getUrlData() {
        // Replaces the list, reattaches the adapter and removes any end-of-list footer left by
        // earlier paging.
        adapter.setNewData(entity.getList().getProduct_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    /**
     * 获取数据更新
     */
    private void getUrlAddData() {
        adapter.addData(entity.getList().getProduct_list());
        // An empty page means there are no more results: load-more is marked complete and a footer
        // is added. A non-empty page leaves paging open.
        if (entity.getList().getProduct_list().size() == 0){
            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        startLoad(1);
        page = 1;
        fag = false;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the first load-more after a refresh asks for page
        // 2.
        startLoad(1);
        fag = true;
        page++;
        initData();
    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        stopLoad();
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
            // Replies whose code is not "40000" are ignored, and the list stays unchanged.
            if (jsonObject.getString("code").equals("40000")){
                entity = JSONObject.parseObject(result, ProductManageSearchEntity.class);
                if (!fag){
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
    public void requestFailure(Request request, IOException e) {
        // Only the indicator is stopped; page and the list keep their current values.
        stopLoad();
    }

    @Override
    public void refreshData(int id, int position) {
        onRefresh();
    }

    @Override
    public void finish() {
        // Posted before the activity closes on every finish, including the back button, and
        // handled by the manage screen's VIEW_PAGER_REFRESH case.
        EventBus.getDefault().post(new RefreshProductManageEvent("VIEW_PAGER_REFRESH"));
        super.finish();
    }
}
