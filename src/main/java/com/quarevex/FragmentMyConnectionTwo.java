package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.MyConnectionTwoAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.ConnectionEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentMyConnectionTwoBinding;

/**
 * 我的人脉页面（type=2）
 */

public class FragmentMyConnectionTwo extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    //实例化
    private static FragmentMyConnectionTwo mFragmentMyConnectionTwo = null;
    private FragmentMyConnectionTwoBinding mBinding = null;
    private final static String MURL = "apps/member/connection?token=";
    //页数
    private int page = 1;
    //是否是加载更多
    private boolean flag = false;
    private MyConnectionTwoAdapter mAdapter = null;
    private ConnectionEntity mEntity = null;

    /**
     * Returns one shared instance held in a static field, so every caller gets the same fragment
     * and its paging state.
     */
    public static FragmentMyConnectionTwo newFragmentMyConnectionTwo() {
        if (mFragmentMyConnectionTwo == null) {
            mFragmentMyConnectionTwo = new FragmentMyConnectionTwo();
        }
        return mFragmentMyConnectionTwo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_connection_two, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No request is made here; the first load happens in setUserVisibleHint once the tab
        // becomes visible.
        initView();
    }

    /**
     * Runs again each time the tab becomes visible, creating a new adapter, so earlier rows and
     * footers are dropped.
     */
    private void initView() {
        mEntity = new ConnectionEntity();
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe1.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        mBinding.swipe1.setOnRefreshListener(this);
        mAdapter = new MyConnectionTwoAdapter(context, null);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        mEntity = JSON.parseObject(s, ConnectionEntity.class);
        // flag was set by the request that produced this response: false means a refresh, true
        // means a load-more append.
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
     * An empty page means there is no more data: loading stops and item_head is added as the
     * end-of-list footer.
     */
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getMember_list());
        if (mEntity.getList().getMember_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getMember_list());
        mBinding.rvView1.setAdapter(mAdapter);
        // contribute_total is passed to setText as it is, where FragmentMyConnectionOne calls
        // toString() on it first.
        mBinding.tvPrice.setText(mEntity.getList().getContribute_total());
        // Removes the end-of-list footer that an earlier empty page added, since a refresh starts
        // the paging again.
        mAdapter.removeAllFooterView();
    }

    private void initData(int page) {
        // Same endpoint as FragmentMyConnectionOne, but type=2 and the swipe1 refresh view.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&type=2&page=" + page, null, mBinding.swipe1, 1);
    }

    @Override
    public void onRefresh() {
        flag = false;
        page = 1;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        flag = true;
        page++;
        initData(page);
    }

    /**
     * This can be called before onCreateView, when mBinding is still null, so initView would fail
     * if a tab starts visible that early.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initView();
            onRefresh();
        }
    }
}
