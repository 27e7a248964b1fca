/*
 * Shows first and second level connections as two tabs over a view pager, with each tab a
 * fragment.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentMyConnectionOne;
import com.quarevex.FragmentMyConnectionTwo;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyConnectionBinding;

/**
 * 我的人脉: first and second level connections in two tabs.
 */
public class ActivityMyConnection extends BaseActivity {

    private ActivityMyConnectionBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_connection);
        initToolBar(mBinding.toolbar, "我的人脉");
        // The adapter is set first so setupWithViewPager can build the tabs and their titles from
        // it.
        mBinding.vpPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        mBinding.tablayout.setupWithViewPager(mBinding.vpPager);
    }

    class MyAdapter extends FragmentPagerAdapter {

        /**
         * The titles array fixes the page count at two and gives each tab its label.
         */
        String[] titles = {"一级人脉", "二级人脉"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles directly, so positions are 0 and 1 as counted by getCount.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the first-level list; every other position, here only 1, is the
            // second-level list.
            if (position == 0) {
                return FragmentMyConnectionOne.newFragmentMyConnectionOne();
            }
            return FragmentMyConnectionTwo.newFragmentMyConnectionTwo();
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
