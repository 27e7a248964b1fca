/*
 * Shows the result of a paid order: a header with the delivery address, consignee and price, then
 * a paged list of products in a grid. onCreate reads the order id from the launching intent, wires
 * the views, sends the first request and sets up the two navigation buttons. Every request goes
 * through initData, and its answer comes back to responseSucceed or requestFailure.
 * Pull-to-refresh and load-more both change the shared page counter before calling initData, and
 * the callbacks read that counter to decide whether to replace the list or append to it.
 */
package com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.adapter.PaySuccessAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.Loger;
import com.entity.PaySuccessEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityPaySuccessBinding;

public class ActivityPaySuccess extends BaseActivity implements IHttpRequest, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * The order id is appended straight after this prefix, so every later query parameter must
     * start with "&".
     */
    private static final String MURL = "apps/order/orderinfo?order_id=";
    private ActivityPaySuccessBinding mBinding = null;
    private String mOrderId = "";
    private PaySuccessAdapter mAdapter = null;
    private PaySuccessEntity mEntity = null;
    /**
     * One-based page number shared by initData, the load-more and refresh handlers and both
     * response callbacks.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        initToolBar(mBinding.toolbar, "支付成功", mBinding.ivImg);
        initBundle();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMainHome.class);
            }
        });

        mBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityOrder.class);
            }
        });
    }

    private void initData() {
        // Example: order id "17" on page 2 gives
        // "apps/order/orderinfo?order_id=17&token=<token>&page=2"; request type 0 is the only type
        // this class sends.
        httpGetRequset(this, MURL + mOrderId + "&token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    private void initBundle() {
        Intent mIntent = getIntent();
        Bundle mBundle = mIntent.getExtras();
        if (mBundle != null) {
            // With no extras at all, mOrderId keeps its initial empty string.
            mOrderId = mBundle.getString("id");
        }
    }

    private void initView() {
        mEntity = new PaySuccessEntity();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.rvView.setLayoutManager(new FullyGridLayoutManager(context, 2));
        // The adapter starts with no data and is attached to the RecyclerView only when the first
        // page-1 response arrives.
        mAdapter = new PaySuccessAdapter(context, null);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void responseSucceed(int type, String json, Object c) {
        mBinding.swipe.setRefreshing(false);
        Loger.e(json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only a body whose "code" is the string "40000" is parsed; any other code shows its
            // "hint" in a toast, and malformed JSON is only printed.
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(json, PaySuccessEntity.class);
                if (page == 1) {
                    // A first page, from launch or refresh, rewrites the header and replaces the
                    // list instead of appending.
                    mBinding.tvAddress.setText(mEntity.getList().getOrder_detail().getAddress_detail());
                    mBinding.tvConsignee.setText(mEntity.getList().getOrder_detail().getAddress_consignee());
                    mBinding.tvPrice.setText(mEntity.getList().getOrder_detail().getPrice());

                    mAdapter.setNewData(mEntity.getList().getProduct_list());
                    mBinding.rvView.setAdapter(mAdapter);
                    // Drops the end-of-list footer that an earlier empty page may have added, so a
                    // refreshed list can load more again.
                    mAdapter.removeAllFooterView();
                } else {
                    mAdapter.addData(mEntity.getList().getProduct_list());
                    // An empty later page adds nothing, ends load-more on the adapter and shows
                    // the item_head layout as a footer.
                    if (mEntity.getList().getProduct_list().size() == 0) {
                        mAdapter.loadComplete();
                        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.item_head, null);
                        mAdapter.addFooterView(view);
                    }
                }
            } else {
                Toast(jsonObject.optString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        mBinding.swipe.setRefreshing(false);
        // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the same
        // page again; for example, a failed request for page 2 leaves page at 1.
        if (page > 1) {
            page--;
        }
        Toast("网络错误");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request is made; requestFailure steps it back if the
        // request fails.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes responseSucceed take the replace branch.
        page = 1;
        initData();
    }
}
