/*
 * Shows a list of bank names fetched from the server and hands the tapped name back to the calling
 * screen. onCreate sets the list's layout manager and starts a GET; responseSucceed then parses
 * the reply into mEntity, builds the adapter and only after that attaches the click listener. The
 * adapter and the click handler both read the same bank list from mEntity, so a position from the
 * list maps straight to a name.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.WithdrawalsAccountEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySelectOpenAccountBinding;

public class ActivityMySelectOpenAccount extends BaseActivity implements IHttpRequest {

    private static final String MURL_ADD = "apps/member/withdrawalsAccountAdd";
    //定义一个Binding对象
    private ActivitySelectOpenAccountBinding mBinding = null;
    /**
     * Holds an empty entity until the first successful response replaces it with the parsed server
     * data.
     */
    private WithdrawalsAccountEntity mEntity = new WithdrawalsAccountEntity();
    private BaseQuickAdapter<String> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过setContentView获得一个Binding对象
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_open_account);
        initToolBar(mBinding.toolbar, getString(R.string.title_select_open_account));
        initView();
        // The session token goes in the query string; responseSucceed does not check the request
        // tag 3 and parses every successful reply.
        httpGetRequset(this, MURL_ADD + "?token=" + UserUntil.getToken(context), null, null, 3);

    }

    private void initData() {
        // The adapter is only created here, after the response, so the list shows nothing until
        // data arrives.
        mAdapter = new BaseQuickAdapter<String>(context, R.layout.recyclerview_my_select_open_account_item, mEntity.getList().getDetail().getBank_list()) {
            @Override
            protected void convert(BaseViewHolder helper, String item, int position) {

                helper.setText(R.id.tv_back_name, item.toString());
            }
        };
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the same bank list the adapter was built from, so the
                // returned name matches the tapped row.
                bundle.putString("backname", mEntity.getList().getDetail().getBank_list().get(position));
                // The chosen name goes back under the key "backname" with result code 0, and the
                // screen closes.
                SetResult(0, bundle);
                finish();
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        mEntity = JSON.parseObject(s, WithdrawalsAccountEntity.class);
        initData();
        // Must run after initData, because it registers the listener on mAdapter, which is null
        // before then.
        initClick();
    }

    /**
     * On failure no adapter is ever set, so the list stays empty.
     */
    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
