/*
 * Supplies a FragmentPagerAdapter with fragments and tab titles from two parallel lists. The page
 * count comes from the fragment list, so the title list needs at least as many entries, or
 * getPageTitle throws IndexOutOfBoundsException.
 */
package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a tab title each, paired by position.
 */
public class ExamplePagerAdapter extends FragmentPagerAdapter {
    private List<String> mName;
    private List<Fragment> mDataList;

    public ExamplePagerAdapter(FragmentManager fm, List<String> name, List<Fragment> dataList) {
        super(fm);
        this.mName = name;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mName.get(position);
    }
}
