/*
 * Builds a scrollable tab strip over a ViewPager, with one FragmentActivityMyJoin page per title.
 * Titles and pages are kept in two parallel lists. initView fills both once, before the adapter is
 * attached, and the adapter reads both by position. Each page learns only its index, through the
 * pos argument.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.common.LSharePreference;
import com.quarevex.FragmentActivityMyJoin;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAddActivityProductBinding;

public class ActivityAddActivityProduct extends BaseActivity {
    private ActivityAddActivityProductBinding mBinding = null;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mSubs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_activity_product);
        initView();
    }

    private void initView() {
        initToolBar(mBinding.toolbar);
        mTitles.add("所有状态");
        mTitles.add("限时抢购");
        // group-buy and bargain tabs only exist when acitve_version is "1"
        if(LSharePreference.getInstance(context).getString("acitve_version", "").equals("1")){
            mTitles.add("参与拼团");
            mTitles.add("参与砍价");
        }
        mTitles.add("未参与");
        // Creating one fragment per title keeps the two lists the same length, which getCount and
        // getPageTitle rely on.
        for (int i = 0; i < mTitles.size(); i++) {
            Fragment fragment = new FragmentActivityMyJoin();
            mSubs.add(fragment);
        }
        SubFragmentAdapter subFragmentAdapter = new SubFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContainer.setAdapter(subFragmentAdapter);
        mBinding.topTab.setupWithViewPager(mBinding.vpContainer);
        // Scrollable mode lets the three or five tabs keep their natural widths instead of being
        // squeezed into the strip.
        mBinding.topTab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private class SubFragmentAdapter extends FragmentPagerAdapter {

        public SubFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // Fragments come from the prebuilt list and get their index each time the pager asks
            // for one. With acitve_version "1" the 未参与 tab gets pos 4; otherwise it gets pos 2, so
            // pos is a tab index, not a fixed category.
            Fragment fragment = mSubs.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mSubs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
