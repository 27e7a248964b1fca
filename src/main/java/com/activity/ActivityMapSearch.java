/*
 * Searches for nearby companies around the stored location and pages the results into a list with
 * pull-to-refresh and load-more. initData sends the query for the current page; the reply is
 * parsed into nearEntity, and a message to mHandler decides how the list changes: 1 replaces it
 * with a first page, 2 appends a later page, and 3 shows the no-data view. onCreate, the search
 * button and pull-to-refresh reset page to 1, while load-more advances it.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.adapter.MapNearAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.entity.NearEntity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMapSearchBinding;

public class ActivityMapSearch extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityMapSearchBinding mBinding = null;

    private MapNearAdapter nearCompanyAdapter;

    private String lat;
    private String lng;
    /**
     * Page to request; 1 marks a new search, so the reply replaces the list instead of appending
     * to it.
     */
    private int page = 1;
    private String title;
    /**
     * Latest parsed reply; replaced on each successful response and read by mHandler.
     */
    private NearEntity nearEntity = new NearEntity();

    /**
     * Sent as the type query parameter; it is never changed here.
     */
    private int type = 1;

    /**
     * Runs the list updates on the main thread, whose looper is current when the activity and this
     * field are created.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                nearCompanyAdapter.setNewData(nearEntity.getList());
                mBinding.rv.setAdapter(nearCompanyAdapter);
                nearCompanyAdapter.removeAllFooterView();
            } else if (msg.what == 2) {
                nearCompanyAdapter.addData(nearEntity.getList());

                // An empty later page means no more results: load-more is stopped and item_head is
                // added as a footer.
                if (nearEntity.getList().size() == 0) {
                    nearCompanyAdapter.loadComplete();
                    View view = View.inflate(context, R.layout.item_head, null);
                    nearCompanyAdapter.addFooterView(view);
                }
                nearCompanyAdapter.notifyDataSetChanged();

            } else if (msg.what == 3) {
                // Hides the list entirely; the search button makes it visible again.
                mBinding.swipe.setVisibility(View.GONE);
                mBinding.rlNodata.setVisibility(View.VISIBLE);
                nearCompanyAdapter.removeAllFooterView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_search);
        initView();
        // Starts the first load at once; initView has already set the refresh spinner running.
        onRefresh();
        initClick();
        initFocusChangeView();
    }

    private void initClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undoes the no-data state that message 3 may have left before searching again.
                mBinding.rlNodata.setVisibility(View.GONE);
                mBinding.swipe.setVisibility(View.VISIBLE);
                page = 1;
                initData();
            }
        });
    }

    private void initData() {
        // The trimmed field text goes into the title parameter; for example, page 2 of "abc"
        // requests ...&title=abc&page=2&type=1.
        title = mBinding.edittext.getText().toString().trim();
        String url = "apps/index/near?longitude=" + lng + "&latitude=" + lat + "&title=" + title + "&page=" + page + "&type=" + type;
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String s, Object mClass) {
                if (mBinding.swipe.isRefreshing()) {
                    CommonUntil.setRefreshing(mBinding.swipe, false);
                }
                try {
                    // Only code "40000" is handled; any other reply leaves the list as it was,
                    // apart from stopping the spinner above.
                    if (NBSJSONObjectInstrumentation.init(s).optString("code").equals("40000")) {
                        nearEntity = JSON.parseObject(s, NearEntity.class);
                        // Page 1 with no items shows the no-data view, and page 1 with items
                        // replaces the list; any later page is appended even when empty, so
                        // message 2 can detect the end.
                        if (page == 1) {
                            if (nearEntity.getList().isEmpty()) {
                                mHandler.sendEmptyMessage(3);
                            } else {
                                mHandler.sendEmptyMessage(1);
                            }
                        } else {
                            mHandler.sendEmptyMessage(2);
                        }
                        Log("xx handler  ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                if (mBinding.swipe.isRefreshing()) {
                    CommonUntil.setRefreshing(mBinding.swipe, false);
                }
            }
        }, url, null, null, 0);
    }

    private void initView() {
        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);

        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        CommonUntil.setRefreshing(mBinding.swipe, true);
        // Coordinates are stored as strings and default to empty when no location was saved.
        lat = LSharePreference.getInstance(context).getString("locLat", "");
        lng = LSharePreference.getInstance(context).getString("loclng", "");
        LatLng latLng;
        // Without a stored latitude, the adapter gets (0, 0) as its reference point.
        if (TextUtils.isEmpty(lat)) {
            Toast("无法定位");
            latLng = new LatLng(0, 0);
        } else {
            latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        }
        nearCompanyAdapter = new MapNearAdapter(context, latLng, null);
        nearCompanyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page of the same search text.
                page++;
                initData();
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initFocusChangeView() {
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 with the current search text.
        page = 1;
        initData();
    }
}
