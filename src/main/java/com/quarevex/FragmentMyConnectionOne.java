package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.MyConnectionAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.ConnectionEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentMyConnectionOneBinding;

/**
 * 我的人脉页面（type=1）
 */

public class FragmentMyConnectionOne extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    //实例化
    private static FragmentMyConnectionOne mFragmentMyConnectionOne = null;
    /**
     * Set in onCreateView; every view access after that goes through this binding.
     */
    private FragmentMyConnectionOneBinding mBinding = null;
    private final static String MURL = "apps/member/connection?token=";
    //页数
    private int page = 1;
    //是否是加载更多
    private boolean flag = false;
    private MyConnectionAdapter mAdapter = null;
    private ConnectionEntity mEntity = null;

    /**
     * Returns one shared instance held in a static field, so every caller gets the same fragment
     * and its page and flag state.
     */
    public static FragmentMyConnectionOne newFragmentMyConnectionOne() {
        if (mFragmentMyConnectionOne == null) {
            mFragmentMyConnectionOne = new FragmentMyConnectionOne();
        }
        return mFragmentMyConnectionOne;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_connection_one, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Loads page 1 as soon as the views are ready; nothing reloads it when the user comes back
        // to this tab.
        onRefresh();
    }

    private void initView() {
        mEntity = new ConnectionEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter = new MyConnectionAdapter(context, null);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // The whole response replaces mEntity; only the list inside it is merged into the adapter.
        mEntity = JSON.parseObject(s, ConnectionEntity.class);
        // flag was set by the request that produced this response: false means a refresh replaced
        // the list, true means a load-more appended to it.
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
        // The adapter is attached only here, on the first refresh response, so the list stays
        // empty until page 1 arrives.
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvPrice.setText(mEntity.getList().getContribute_total().toString());
        // Removes the end-of-list footer that an earlier empty page added, since a refresh starts
        // the paging again.
        mAdapter.removeAllFooterView();
    }

    private void initData(int page) {
        // The last argument, 1, is the type passed back to responseSucceed; type=1 selects this
        // tab's connections.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&type=1&page=" + page, null, mBinding.swipe, 1);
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
}
