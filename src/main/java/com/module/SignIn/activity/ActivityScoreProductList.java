/*
 * Lists products that can be bought with points, with pull-to-refresh and load-more. page holds
 * the page to request, and flag tells whether the reply is a first-page load (resume or refresh)
 * or an appended page. Each reply replaces mEntity and the score text. A first-page reply rebuilds
 * the carousel and the adapter; a later page is appended, or ends paging when it is empty. A
 * failed load-more steps page back, so the next attempt asks for the same page again.
 */
package com.module.SignIn.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.activity.ActivityWeb;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ClassUtils;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.module.SignIn.adapter.WyqScoreProductListAdapter;
import com.module.SignIn.entity.WyqScoreProductListEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityScoreProductListBinding;

/**
 * 积分兑换商品列表
 */
public class ActivityScoreProductList extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityScoreProductListBinding mBinding = null;

    private WyqScoreProductListEntity mEntity = new WyqScoreProductListEntity();

    private WyqScoreProductListAdapter adapter;
    /**
     * Number of the page being requested; it is sent as the page query value.
     */
    private int page = 1;
    /**
     * True for a first-page load, false for a load-more request.
     */
    private boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_score_product_list);
        initToolBar(mBinding.toolbar);
        initClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume starts again from the first page and replaces the whole list.
        startLoad(1);
        page = 1;
        flag = true;
        initData();
    }

    private void initAdapter() {
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        // Recreated on every first-page reply, with no items yet and the score from that reply.
        adapter = new WyqScoreProductListAdapter(context, null,mEntity.getList().getMyScore());
        adapter.setOnLoadMoreListener(this);
        // Products are shown in a two-column grid.
        mBinding.recyclerview.setLayoutManager(new FullyGridLayoutManager(context, 2));
    }

    private void initData() {
        String url = "apps/member/scoreProductList?token=" + UserUntil.getToken(context) + "&page=" + page;
        httpGetRequset(this, url, null, mBinding.swipe, 0);
    }

    private void initClick() {
        mBinding.relHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityWyqScoreHistory.class);
            }
        });
        mBinding.scoreTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the web address from the latest reply, so it needs a reply to have loaded
                // mEntity.
                bundle.putString("url",mEntity.getList().getWeburl());
                StartActivity(ActivityWeb.class,bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The list stays hidden until the reply or the failure shows it again.
        mBinding.recyclerview.setVisibility(View.INVISIBLE);
        page = 1;
        flag = true;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page count goes up before the request is sent. If it fails, requestFailure takes it
        // back down.
        page++;
        flag = false;
        initData();
    }

    private void initCarousel() {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        // Copies each carousel item into a map with five string keys before handing them to the
        // shared carousel helper.
        for (int i = 0; i < mEntity.getList().getCarouselList().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("data_id", mEntity.getList().getCarouselList().get(i).getData_id());
            map.put("href_type", mEntity.getList().getCarouselList().get(i).getHref_type());
            map.put("img", mEntity.getList().getCarouselList().get(i).getImg());
            map.put("href_model", mEntity.getList().getCarouselList().get(i).getHref_model());
            map.put("href", mEntity.getList().getCarouselList().get(i).getHref());
            list.add(map);
        }
        ClassUtils.CommonCarouse(context, mBinding.banner, list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Load-more replies also replace the entity, so the score, carousel data and web address
        // always come from the newest page.
        mEntity = JSONObject.parseObject(s, WyqScoreProductListEntity.class);
        mBinding.tvScore.setText(mEntity.getList().getMyScore());
        if (flag) {
            initCarousel();
            initAdapter();
            // If the first page is empty, the new adapter is not attached to the list.
            if (mEntity.getList().getProductList().size() > 0) {
                adapter.setNewData(mEntity.getList().getProductList());
                mBinding.recyclerview.setAdapter(adapter);
            }
        } else {
            // An empty later page tells the adapter that paging has ended; otherwise its items are
            // added after the existing ones.
            if (mEntity.getList().getProductList().size() == 0) {
                adapter.loadComplete();
            } else {
                adapter.addData(mEntity.getList().getProductList());
            }
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        // Only a failed load-more is rolled back, and page never drops below 1. For example, if
        // page is 2 and the request for page 3 fails, page goes back to 2, so the next load-more
        // asks for page 3 again.
        if (!flag && page > 1) {
            page--;
        }
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }
}
