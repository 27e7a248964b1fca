/*
 * Shows the user's score and consecutive sign-in days, then three tabs of score records. onCreate
 * starts the loading indicator and sends one GET (type 0). Its reply stops the indicator, fills
 * the two text fields and only then builds the tab pages, so the tabs appear after the data loads.
 * The exchange button opens the product list.
 */
package com.module.SignIn.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.module.SignIn.entity.WyqMyScoreEntity;
import com.module.SignIn.fragment.FragmentMyScore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyScoreBinding;

/**
 * 我的积分
 */
public class ActivityMyScore extends BaseActivity implements IHttpRequest {
    private ActivityMyScoreBinding mBinding = null;

    /**
     * Starts as an empty entity and is replaced by the parsed reply.
     */
    private WyqMyScoreEntity entity = new WyqMyScoreEntity();
    private List<FragmentMyScore> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(context, R.layout.activity_my_score);
        initToolBar(mBinding.toolbar);
        // The indicator starts before the request; both responseSucceed and requestFailure stop
        // it.
        startLoad(1);
        initData();
        initClick();
    }

    private void initData() {
        // Always asks for page 1, type 1; only the summary fields of the reply are used here.
        String url = "apps/member/myScore?token=" + UserUntil.getToken(context) + "&page=1&type=1";
        httpGetRequset(this, url, null, null, 0);
    }

    private void initClick() {
        mBinding.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityScoreProductList.class);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        if (type == 0) {
            entity = JSONObject.parseObject(s, WyqMyScoreEntity.class);
            mBinding.tvScore.setText(entity.getList().getMyScore());
            mBinding.tvDay.setText(entity.getList().getContinuousDays());
            initFragment();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * 初始化list
     */
    private void initFragment() {
        // Rebuilt on each call, so a second reply sets up fresh pages and a fresh adapter.
        fragmentList = new ArrayList<>();
        List<String> mList = new ArrayList<>();
        List<String> id = new ArrayList<>();
        mList.add("全部记录");
        id.add("1");
        mList.add("收入记录");
        id.add("2");
        mList.add("支出记录");
        id.add("3");
        // The same index pairs a title with an id. Tab 0, "全部记录", gets id "1"; tab 2, "支出记录", gets
        // id "3". Each fragment reads its id from its arguments.
        for (int i = 0; i < mList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("id",id.get(i));
            FragmentMyScore fragment = new FragmentMyScore();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, mList);
        mBinding.viewpager.setAdapter(tabAdapter);
        // The tab labels come from TabAdapter.getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Page count comes from the title list while pages come from the fragment list, so both lists
     * must be the same length.
     */
    class TabAdapter extends FragmentStatePagerAdapter {

        private List<FragmentMyScore> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentMyScore> fragments, List<String> mList) {
            super(fm);
            this.fragmentList = fragments;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }

    }
}
