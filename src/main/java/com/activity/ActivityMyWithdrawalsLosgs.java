/*
 * Paged withdrawal history with two totals at the top, for members ("urlshop" = "1") or shops (any
 * other value). page and flag are shared state. onRefresh resets them to page 1 and replace mode,
 * and onLoadMoreRequested advances the page and switches to append mode. responseSucceed parses
 * each reply and branches on flag, either replacing the list and totals or appending rows. An
 * empty appended page ends load-more and adds a footer.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.MyWithdrawalsLosgsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MyWithdrawalsLosgsEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityWithdrawalsLosgsBinding;

/**
 * 提币记录
 */

public class ActivityMyWithdrawalsLosgs extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener , BaseQuickAdapter.RequestLoadMoreListener {
    private static final String MURL = "apps/member/withdrawalsLosgs?token=";
    private static final String MURLSHOP = "apps/merchants/withdrawalsLogs?token=";
    //定义一个Binding对象
    private ActivityWithdrawalsLosgsBinding mBinding = null;

    private MyWithdrawalsLosgsEntity mEntity = null;
    private int page = 1;
    /**
     * False means replace the list and update the totals; true means append the next page.
     */
    private boolean flag = false;

    private MyWithdrawalsLosgsAdapter mAdapter = null;

    private String mFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过setContentView获得一个Binding对象
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawals_losgs);
        initToolBar(mBinding.toolbar, getString(R.string.title_mywithdrawals_losgs));
        initView();
        onRefresh();
        initClick();
    }

    private void initClick() {
        mBinding.btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityAddStandards.class);
            }
        });
    }

    private void initView() {
        // The extras must contain "urlshop", since mFlag.equals is called on it in initData.
        mFlag = getIntent().getExtras().getString("urlshop");

        mEntity = new MyWithdrawalsLosgsEntity();
        mBinding.swipe.setOnRefreshListener(this);
        // The adapter starts with no data and gets its first rows from setNewData after the first
        // response.
        mAdapter = new MyWithdrawalsLosgsAdapter(context, null);
        mAdapter.setOnLoadMoreListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        // Shows the refresh spinner before the first load.
        CommonUntil.setRefreshing(mBinding.swipe, true);
    }

    private void initData(int page) {
        String url = "";
        if (mFlag.equals("1")) {
            url = MURL;
        } else {
            url = MURLSHOP;
        }
        // For page 3 the URL ends in "&page=3" after the token.
        httpGetRequset(this, url + UserUntil.getToken(context) + "&page=" + page, null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        mEntity = JSON.parseObject(s, MyWithdrawalsLosgsEntity.class);

        // flag reflects whichever of onRefresh or onLoadMoreRequested ran last, not which request
        // produced this reply.
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    private void getUrlData() {
        // The totals are updated only when exactly two entries come back: index 0 goes to tvPriceZ
        // and index 1 to tvPriceD, and any other count leaves them unchanged.
        if (mEntity.getList().getCommission_info().size() == 2) {
            mBinding.tvPriceZ.setmPrice(mEntity.getList().getCommission_info().get(0).getMoney(), 25, 15, false);
            mBinding.tvPriceD.setmPrice(mEntity.getList().getCommission_info().get(1).getMoney(), 25, 15, false);
        }


        mAdapter.setNewData(mEntity.getList().getWithdrawals_list());
        mBinding.rvView.setAdapter(mAdapter);
        // Removes an end-of-list footer left by an earlier load-more, so a refreshed list can page
        // again.
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getWithdrawals_list());
        // An empty page marks the end: load-more is completed and the item_head layout is added as
        // a footer.
        if (mEntity.getList().getWithdrawals_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the next reply is appended as that page.
        page++;
        flag = true;
        initData(page);
    }


}
