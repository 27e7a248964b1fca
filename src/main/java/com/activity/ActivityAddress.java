/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list. Each refresh, whether from
 * a swipe-down or from onResume, sends a GET with the user's token. responseSucceed parses the
 * reply into entity, and getUrlData hands its address list to the adapter. The flag read from the
 * launching intent is passed to the adapter, and the add-address row opens ActivityAddressEdit,
 * whose changes show up once this screen resumes.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.AddressItemAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.AddressEntity;

import java.io.IOException;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddressBinding;

public class ActivityAddress extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private ActivityAddressBinding binding = null;
    //intent中带有flag时为true
    private boolean flag = false;
    private AddressItemAdapter adapter = null;
    /**
     * Each successful reply replaces this whole object; it starts as an empty instance, so the
     * field is not null before the first reply.
     */
    private AddressEntity entity = new AddressEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);

        /*
         * 判断activity的进入类型
         */
        if (getIntent() != null && getIntent().hasExtra("flag")) {
            flag = true;
        } else {
            flag = false;
        }
        initView();
        initToolBar(binding.toolbar, getString(R.string.title_add_address));
        // Runs after the base toolbar setup, so the status-bar color, toolbar background, back
        // icon and back handler set here are applied last.
        initToolBar();
        initClick();
    }
    /**
     * 初始化TooBer
     */
    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUntil.onClick() returns true the tap is ignored and the screen stays
                // open.
                if (CommonUntil.onClick())
                    return;
                finish();
            }
        });
    }
    private void initClick() {
        binding.linAddaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityAddressEdit.class);
            }
        });
    }

    private void initView() {
        binding.swipe.setOnRefreshListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; it is attached to the RecyclerView only in getUrlData, after the
        // first reply.
        adapter = new AddressItemAdapter(context, null, flag, this);
        adapter.isFirstOnly(false);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // Shows the refresh spinner straight away, because the first load starts from onResume.
        CommonUntil.setRefreshing(binding.swipe, true);
    }

    private void initData() {
        String url = "apps/Address/index?token=" + UserUntil.getToken(context);
        // Type 0 tags this request; the swipe layout and the expected entity class are passed to
        // the request helper.
        httpGetRequset(this, url, AddressEntity.class, binding.swipe, 0);
    }

    /**
     * 页面赋值
     */
    private void getUrlData() {
        Log(entity.getList().getAddress_list() + "---00");
        adapter.setNewData(entity.getList().getAddress_list());
        // setAdapter runs again on every reply; the first call is the one that actually attaches
        // the list.
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // The type tag is not checked, since this screen only sends the type 0 request.
        entity = JSON.parseObject(s, AddressEntity.class);
        getUrlData();
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }

    /**
     * 每次回到前台时刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load starts here, and the list
        // reloads after returning from the edit screen.
        onRefresh();
    }
}
