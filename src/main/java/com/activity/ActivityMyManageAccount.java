/*
 * Shows the user's payout accounts as a paged pull-to-refresh list and deletes the rows ticked in
 * the adapter. Every request answers through responseSucceed, whose type argument separates a list
 * page (0) from a delete result (1). The fields page and flag are shared by both paging paths:
 * onRefresh resets them to page 1 and replace mode, and onLoadMoreRequested advances the page and
 * switches to append mode. The first load comes from onResume, so the list is fetched again each
 * time the screen returns.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.MyManageAccountAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.MySelectAccountEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyManageAccountBinding;

/**
 * 功能描述：我的--管理收款账号
 */
@NBSInstrumented
public class ActivityMyManageAccount extends BaseActivity implements IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private static final String MURL = "apps/member/withdrawalsAccount?token=";//我的--收款账号列表
    private static final String MURLDEL = "apps/member/withdrawalsAccountDel?=token";//我的--收款账号--删除

    public ActivityMyManageAccount() {
    }

    /**
     * Binding
     **/
    private ActivityMyManageAccountBinding mBinding = null;

    /**
     * 对象
     **/
    private MySelectAccountEntity mEntity = new MySelectAccountEntity();

    /**
     * 自定义
     **/
    private int page = 1;
    /**
     * False means the next list response replaces the adapter contents; true means it is appended
     * as a further page.
     */
    private boolean flag = false;
    private MyManageAccountAdapter mAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_manage_account);
        initToolBar(mBinding.toolbar, getString(R.string.title_manage_account));
        initView();
        initClick();
    }

    private void initClick() {

        mBinding.ivImageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) {
                    return;
                }
                StartActivity(ActivityMyAddAcount.class);
            }
        });

        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUntil.onClick()) {
                    return;
                }
                initDataDel();
            }
        });

    }

    /**
     * 删除选中账户方法
     **/
    private void initDataDel() {
        // Selected ids are kept in the adapter's static mDataId list, which onRefresh clears.
        if (MyManageAccountAdapter.mDataId.size() == 0) {
            Toast(getString(R.string.tips_choose));
        } else {
            String id = "";
            for (int i = 0; i < MyManageAccountAdapter.mDataId.size(); i++) {
                id += MyManageAccountAdapter.mDataId.get(i) + ",";
            }

            // Drops the trailing comma from the joined ids. For example, ids 3 and 7 build "3,7,"
            // and "3,7" is sent. The list is non-empty here, so there is always a comma to remove.
            String ids = id.substring(0, id.length() - 1);
            Log(ids + "--0-0-0");

            FormBody.Builder builder = new FormBody.Builder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", ids);
            // Type 1 marks this request as a delete, so responseSucceed reads a code and hint
            // instead of an account list.
            httpPostRequset(this, MURLDEL, builder, null, mBinding.swipe, 1);
        }

    }


    /**
     * 初始化--控件方法
     **/
    private void initView() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        CommonUntil.setRefreshing(mBinding.swipe, true);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Type 0 is a page of the account list. The adapter is rebuilt on a refresh, and an
        // appended page is added to the adapter already attached to the RecyclerView.
        if (type == 0) {
            mEntity = JSON.parseObject(s, MySelectAccountEntity.class);
            
            // The delete button is hidden when exactly one account is returned, so no delete can
            // be started while the page holds a single account.
            if (mEntity.getList().getAccount_list().size() == 1) {
                mBinding.btnSave.setVisibility(View.GONE);
            } else {
                mBinding.btnSave.setVisibility(View.VISIBLE);
            }

            // A new adapter is built on a refresh, or when a load-more response arrives before any
            // adapter exists. It registers this screen for later load-more callbacks.
            if (!flag || mAdapter == null) {
                mAdapter = new MyManageAccountAdapter(context, mEntity.getList().getAccount_list());
                mAdapter.setOnLoadMoreListener(this);
            }

            if (!flag) {
                getUrlData();
            } else {
                getUrlAddData();
            }

        }

        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // On code 40000 the hint is shown and the list reloads from page 1, which also
                // clears the selected ids. Any other code only shows the hint.
                if (jsonObject.optString("code").equals("40000")) {
                    Toast(jsonObject.optString("hint").toString());
                    onRefresh();
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getAccount_list());

        // An empty page ends paging: loading is marked complete and the item_head layout is added
        // as a footer.
        if (mEntity.getList().getAccount_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }

    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getAccount_list());
        mBinding.rvView.setAdapter(mAdapter);
        // Removes any end-of-list footer left by an earlier load-more, so a refreshed list can
        // page again.
        mAdapter.removeAllFooterView();
    }

    @Override
    public void onRefresh() {
        flag = false;
        page = 1;
        // Clears the selection so ids picked before the reload are not sent by a later delete.
        MyManageAccountAdapter.mDataId.clear();
        initData(page);
    }

    /**
     * 获取服务器----收款账户列表方法
     **/
    private void initData(int page) {
        startLoad(1);
        // Type 0 routes the response to the list branch. For example, after two load-mores the
        // query ends with "&page=3".
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page=" + page, null, mBinding.swipe, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        flag = true;
        // The page is advanced before the request, so the first load-more after a refresh asks for
        // page 2.
        page++;
        initData(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }
}
