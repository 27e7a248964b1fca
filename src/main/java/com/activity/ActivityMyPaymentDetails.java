/*
 * Lists the user's payment details page by page, with pull-to-refresh and load-more. onCreate
 * starts the first load through onRefresh. Each response is routed by flag: onRefresh clears it so
 * the page replaces the list, and onLoadMoreRequested sets it so the page is appended. page holds
 * the last requested page number and is reset to 1 on refresh.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.MyPamentDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MyPaymentDetailsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyPaymentDetailsBinding;

/**
 * 功能描述：我的--付款明细
 */
public class ActivityMyPaymentDetails extends BaseActivity implements
        IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String MURL = "apps/member/commissionDetail?token=";//我的--付款明细
    public ActivityMyPaymentDetails() {
    }

    /**
     * Binding
     **/
    private ActivityMyPaymentDetailsBinding mBinding = null;

    /**
     * 自定义
     **/
    private boolean flag = false;
    private int page = 1;
    private MyPaymentDetailsEntity mEntity = new MyPaymentDetailsEntity();
    private MyPamentDetailsAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_payment_details);
        initToolBar(mBinding.toolbar, getString(R.string.title_payment_details));
        initView();
        onRefresh();
    }

    /**
     * 初始化--控件/适配器方法
     **/
    private void initView() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is attached to the RecyclerView only when the first
        // response reaches getUrlData.
        mAdapter = new MyPamentDetailsAdapter(null);
        CommonUntil.setRefreshing(mBinding.swipe, true);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    /**
     * 获取服务端数据方法
     **/
    private void initData(int page) {
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page=" + page, null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        mEntity = JSON.parseObject(s, MyPaymentDetailsEntity.class);
        // A response without a parsed list is ignored, which leaves the shown rows and the flag
        // unchanged.
        if (mEntity == null || mEntity.getList() == null) {
            return;
        }
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * 明细列表-----加载更多数据方法
     **/
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCommissionList());
        // An empty page ends paging: load-more is marked complete and the item_head layout is
        // added as a footer.
        if (mEntity.getList().getCommissionList().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    /**
     * 明细列表—获取数据方法
     **/
    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getCommissionList());
        mBinding.rvView.setAdapter(mAdapter);
        // Clears a footer left by an earlier end of paging, so a refreshed list can load more
        // pages again.
        mAdapter.removeAllFooterView();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so the first load-more after a refresh
        // fetches page 2.
        page++;
        flag = true;
        initData(page);
    }
}
