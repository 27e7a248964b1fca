/*
 * Shows one page of the user's score records of the type given by the "id" argument in a
 * pull-to-refresh list that loads more pages as it is scrolled. Loading starts through getData
 * once the views exist and the fragment is visible. onRefresh and onLoadMoreRequested set page and
 * flag, and initData then sends the request. The shared flag tells responseSucceed and
 * requestFailure whether the answer belongs to a refresh or to an appended page.
 */
package com.module.SignIn.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.module.SignIn.adapter.WyqMyScoreAdapter;
import com.module.SignIn.entity.WyqMyScoreEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentMyScoreBinding;

public class FragmentMyScore extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Stays null until onCreateView; every other method uses it, so none may run before the view
     * is inflated.
     */
    private FragmentMyScoreBinding mBinding = null;
    private WyqMyScoreAdapter adapter;
    private WyqMyScoreEntity mEntity = new WyqMyScoreEntity();
    /**
     * One-based page number sent with each request; refreshes reset it to 1.
     */
    private int page = 1;
    private boolean flag = true;//是否是刷新
    private String id="";
    /**
     * Set in onActivityCreated so getData ignores visibility calls that arrive before the views
     * and the adapter exist.
     */
    private boolean viewsReady=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_score, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null and should carry "id"; the value is sent as the "type"
        // parameter.
        id=getArguments().getString("id");
        initAdapter();
        viewsReady=true;
        if(getUserVisibleHint()){
            getData();
        }
    }

    private void initAdapter() {
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        // The adapter is attached to the RecyclerView only in responseSucceed, after the first
        // refresh that returns records.
        adapter = new WyqMyScoreAdapter(context, null);
        adapter.setOnLoadMoreListener(this);
        mBinding.recyclerview.setLayoutManager(new FullyLinearLayoutManager(context));
    }

    private void initData() {
        String url = "apps/member/myScore?token=" + UserUntil.getToken(context) + "&page=" + page + "&type="+id;
        // The 0 comes back as the type argument of responseSucceed; the swipe layout is passed
        // along with the request.
        httpGetRequset(this, url, null, mBinding.swipe, 0);
    }

    @Override
    public void onRefresh() {
        mBinding.recyclerview.setVisibility(View.INVISIBLE);
        page = 1;
        flag = true;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        mBinding.recyclerview.setVisibility(View.INVISIBLE);
        page = page + 1;
        flag = false;
        initData();
    }

    /**
     * 请求成功
     */
    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // mEntity is replaced on every response, so it holds only the latest page.
        mEntity = JSONObject.parseObject(s, WyqMyScoreEntity.class);
        if (flag) {
            //刷新
            if (mEntity.getList().getRecordList().size() > 0) {
                adapter.setNewData(mEntity.getList().getRecordList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        } else {
            // An empty later page ends paging through loadComplete; otherwise its records are
            // appended.
            if (mEntity.getList().getRecordList().size() == 0) {
                adapter.loadComplete();
            } else {
                adapter.addData(mEntity.getList().getRecordList());
            }
        }
        // Undoes the INVISIBLE set by onRefresh and onLoadMoreRequested; requestFailure does the
        // same.
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Only a failed load-more rolls the page back, so the next attempt asks for the same page
        // again. For example, page 3 becomes 4, the request fails, and page returns to 3.
        if (!flag) {
            page = page - 1;
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    private void getData(){
        // Both onActivityCreated and setUserVisibleHint(true) come here. Each time the fragment
        // becomes visible, it reloads from page 1.
        if(viewsReady){
            startLoad(1);
            page = 1;
            flag = true;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            getData();
        }
    }
}
