/*
 * Shows time-limited products in a two-column paged grid with a banner header, loaded page by page
 * from the "apps/activity/flash" endpoint. Pull-to-refresh resets to page 1 and replaces the list,
 * and load-more increments the page and appends to it. The boolean fag is set before each request
 * and tells responseSucceed whether to replace or append. Each successful response also rebuilds
 * the banner. A failed load-more steps the page number back so it is requested again next time.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.adapter.TimeLimitAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.TimeLimitEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityTimelimitBinding;
import org.obvaren.eswp.databinding.RecyclerviewTiemLimitHeadBinding;

public class ActivityTimelimit extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityTimelimitBinding mBinding = null;
    private RecyclerviewTiemLimitHeadBinding mHeadBinding = null;
    private TimeLimitAdapter mAdapter = null;
    private TimeLimitEntity mEntity = null;
    /**
     * One-based page index sent with each request; it is raised before a load-more and lowered
     * again if that load fails.
     */
    private int page = 1;
    /**
     * False means the next successful response replaces the list, as after a refresh; true means
     * it is appended, as after a load-more.
     */
    private boolean fag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timelimit);
        initToolBar(mBinding.toolbar, getString(R.string.title_time_limit));
        initView();
        // The first load goes through the refresh path so that page 1 replaces the adapter's
        // initial null data.
        onRefresh();
    }

    private void initView() {
        mAdapter = new TimeLimitAdapter(context, null);
        mAdapter.addHeaderView(getHadeView());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.isFirstOnly(false);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // Shows the spinner before the first request starts.
        CommonUntil.setRefreshing(mBinding.swipe, true);
    }

    private View getHadeView() {
        View view = View.inflate(context, R.layout.recyclerview_tiem_limit_head, null);
        mHeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onRefresh() {
        fag = false;
        page = 1;
        initData(page);
    }


    /**
     * Appends one page; an empty page ends load-more and adds an end-of-list footer.
     */
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getProduct_list());
        if (mEntity.getList().getProduct_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    /**
     * Replaces the whole list, attaches the adapter and drops any end-of-list footer left from
     * earlier load-more calls.
     */
    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getProduct_list());
        mBinding.rvView.setAdapter(mAdapter);
        mAdapter.removeAllFooterView();
    }


    private void initData(int page) {
        String url = "apps/activity/flash?token=" + UserUntil.getToken(context) + "&page=" + page + "&title=";
        // Request type 0 is passed here, but responseSucceed does not look at the type.
        httpGetRequset(this, url, TimeLimitEntity.class, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        mBinding.swipe.setRefreshing(false);
        mEntity = JSON.parseObject(s, TimeLimitEntity.class);
        if (!fag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
        // The banner is rebuilt from every response, load-more pages included.
        initCarousel();
    }

    /**
     * Copies the five fields of each carousel entry into a map, keeping list order, in the shape
     * ClassUtils.CommonCarouse takes.
     */
    private void initCarousel() {
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        for (int i = 0, len = mEntity.getList().getCarouselList().size(); i < len; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("data_id", mEntity.getList().getCarouselList().get(i).getData_id());
            map.put("href_type", mEntity.getList().getCarouselList().get(i).getHref_type());
            map.put("img", mEntity.getList().getCarouselList().get(i).getImg());
            map.put("href_model", mEntity.getList().getCarouselList().get(i).getHref_model());
            map.put("href", mEntity.getList().getCarouselList().get(i).getHref());
            arrayList.add(map);
        }
        ClassUtils.CommonCarouse(context, mHeadBinding.banner, arrayList);
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only a failed load-more beyond page 1 rolls back; for example, a failed page 3 resets to
        // 2, so the next load-more asks for 3 again.
        if (fag && page > 1) {
            page--;
        }
        mBinding.swipe.setRefreshing(false);
        stopLoad();
    }

    @Override
    public void onLoadMoreRequested() {
        fag = true;
        page++;
        initData(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner's auto-play timer when the screen goes away.
        mHeadBinding.banner.stopAutoPlay();
    }
}
