/*
 * Shows the user's payout accounts in one unpaged list, and its manage button opens the account
 * management screen. The list is fetched on every onResume and on each pull-to-refresh, and each
 * successful response replaces the adapter data wholesale.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.MySelectAccountAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MySelectAccountEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMySelectAccountBinding;

/**
 * 功能描述：我的--选择收款账户
 */
public class ActivityMySelectAccount extends BaseActivity implements
        IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String MURL = "apps/member/withdrawalsAccount?token=";//我的--选择收款账户
    public ActivityMySelectAccount() {
    }

    /**
     * Binding
     **/
    private ActivityMySelectAccountBinding mBinding = null;

    /**
     * 对象
     **/
    private MySelectAccountEntity mEntity = null;

    /**
     * 自定义
     **/
    private MySelectAccountAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_select_account);
        initToolBar(mBinding.toolbar, getString(R.string.title_select_account));
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.btnManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()){
                    return;
                }
                StartActivity(ActivityMyManageAccount.class);
            }
        });
    }

    /**
     * 初始化--控件/适配器方法
     **/
    private void initView() {
        mEntity = new MySelectAccountEntity();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and is attached to the RecyclerView only once data arrives.
        mAdapter = new MySelectAccountAdapter(context, null);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Every response is treated as the account list, because this screen issues only the type
        // 0 list request.
        stopLoad();
        mEntity = JSON.parseObject(s, MySelectAccountEntity.class);
        getUrlData();
    }

    @Override
    public void requestFailure(Request request, IOException e) {
    }

    /**
     * 获取传回来的数据------
     **/
    private void getUrlData() {
        // Each response replaces all rows. There is no append path, since the request carries no
        // page parameter.
        mAdapter.setNewData(mEntity.getList().getAccount_list());
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * 获取服务器---数据
     **/
    private void initData() {
        startLoad(1);
        // This calls the same endpoint as the manage screen, but without a page parameter.
        httpGetRequset(this, MURL + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes accounts added or deleted on the manage screen show up on return.
        initData();
    }
}
