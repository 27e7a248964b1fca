/*
 * Shows one company's header and a paged two-column grid of its products, loaded from the
 * productList endpoint. initData builds each request from mCompanyId and page. responseSucceed
 * parses the reply into mEntity and, depending on flag, either replaces list or appends to it,
 * then posts a code to mHandler, whose handleMessage redraws the views. The pull-down, load-more
 * and onResume paths each set flag and page before calling initData, so those two fields must be
 * set first. A header button opens the manage screen, and tapping an item opens the product
 * detail.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.adapter.CompanyProductAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CompanyPrductEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductMessageBinding;

@NBSInstrumented
public class ActivityProductMessage extends BaseActivity implements IHttpRequest {
    private ActivityProductMessageBinding mBinding = null;
    private CompanyProductAdapter mAdapter;
    /**
     * Stays empty when the intent has no extras, and is then sent as an empty id query parameter.
     */
    private String mCompanyId = "";
    /**
     * 1-based page number sent with each request. It is reset to 1 for a first load or refresh and
     * raised by one for each load-more.
     */
    private int page = 1;
    private CompanyPrductEntity mEntity = new CompanyPrductEntity();
    /**
     * Backs the adapter. A first-page response replaces this reference with the entity's own
     * product list, so an adapter built earlier no longer sees it, which is why message 1 builds a
     * new adapter.
     */
    private List<CompanyPrductEntity.ListBean.ProductListBean> list = new ArrayList<>();
    /**
     * True means the next response is a first page or refresh and replaces list. False means it is
     * a load-more page and is appended.
     */
    private Boolean flag = true;
    /**
     * Messages are sent from responseSucceed and requestFailure. 1 rebuilds the header and a new adapter after a
     * first page or a refresh, 2 redraws the list after a page was appended, and 3 just stops both
     * spinners when a later page came back empty or a request failed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setInitView();
                setRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // The scroll view is made visible here, on message 1 only.
                mBinding.zsvView.setVisibility(View.VISIBLE);
            }
            if (msg.what == 2) {
                mAdapter.notifyDataSetChanged();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
            if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initBundle and the other setup calls, since each of them reaches views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_message);
        initToolBar(mBinding.toolbar);
        initBundle();
        // Paired with the stopLoad call at the top of both response callbacks.
        startLoad(2);
        initData();
        initClick();

    }

    private void initClick() {
        // Load-more starts enabled. responseSucceed turns it off when a later page comes back
        // empty, and turns it on again with the next first page.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (list != null)
                    list.clear();
                // mAdapter is still null until the first response has built it.
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                flag = true;
                page = 1;
                initData();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = false;
                // Example: after page 1 has shown, one pull-up sets page to 2 and requests page=2,
                // whose items are appended.
                page++;
                initData();
            }
        });
        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Bundle bundle = new Bundle();
                // The manage screen gets the same company id. When it closes, onResume reloads
                // page 1.
                bundle.putString("id", mCompanyId);
                StartActivity(ActivityProductManage.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initData() {
        // Example: with company id 5 and page 3, this requests
        // apps/company/productList?id=5&token=...&page=3. Type 0 comes back to responseSucceed,
        // which only parses type 0.
        String url = "apps/company/productList?id=" + mCompanyId + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        OkHttp.GetRequset(this, url, null, null, 0);
    }

    private void setRecyclerView() {
        // Runs on each message 1, so every first page or refresh gets a fresh adapter over the
        // current list, a two-column grid and a new click listener.
        mAdapter = new CompanyProductAdapter(context, list);
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.setLayoutManager(new FullyGridLayoutManager(context, 2));
        mBinding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemClickLitener(new CompanyProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Reads list at tap time, so the id matches the list the current adapter shows.
                bundle.putString("id", list.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);

            }
        });
    }

    void setInitView() {
        // The manage button is shown only when edit_code equals 40012. Nothing here hides it
        // again.
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40012")) {
            mBinding.toButton.setVisibility(View.VISIBLE);
        }
        // An empty background or logo path falls back to a bundled image; otherwise the path is
        // loaded. The logo drawn here replaces the one initBundle drew from the url extra.
        if (mEntity.getList().getCompany_info().getBgimg().equals(""))
            mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
        else
            LoadImage(mBinding.ivImage, mEntity.getList().getCompany_info().getBgimg());
        if (mEntity.getList().getCompany_info().getLogo().equals(""))
            mBinding.ivHead.setBackgroundResource(R.mipmap.ic_pic);
        else
            LoadImage(mBinding.ivHead, mEntity.getList().getCompany_info().getLogo());
        mBinding.tvCompanyName.setText(mEntity.getList().getCompany_info().getName());

    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id");
            // The url extra is drawn as the header image at once, before any response arrives.
            LoadImage(mBinding.ivHead, bundle.getString("url"));
        }
    }

    /**
     * onResume also runs on first launch, so page 1 is requested twice on start, once from
     * onCreate and once here. Coming back from the manage screen reloads the list from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        flag = true;
        page = 1;
        initData();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
                // Only a code of 40000 is parsed into mEntity. Any other code shows the hint as a
                // toast and sends no handler message.
                if (jsonObject.optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(s, CompanyPrductEntity.class);
                    if (flag) {
                        mBinding.refresh.setLoadMore(true);
                        list = mEntity.getList().getProduct_list();
                        mHandler.sendEmptyMessage(1);
                    } else {
                        // An empty later page turns load-more off and only stops the spinners.
                        // page keeps its raised value until the next refresh resets it.
                        if (mEntity.getList().getProduct_list().size() < 1) {
                            mBinding.refresh.setLoadMore(false);
                            mHandler.sendEmptyMessage(3);
                        } else {
                            list.addAll(mEntity.getList().getProduct_list());
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                } else {
                    Toast(jsonObject.optString("hint").toString());
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is only printed, and no handler message is sent.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Code 3 stops both spinners; list and page stay as they were.
        mHandler.sendEmptyMessage(3);
    }
}
