package com.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseCompanyFragment;

import java.util.List;

/**
 * Pages of the shop screen; the outer scrolling layout asks the current page whether its own
 * list can still scroll.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseCompanyFragment> mFragments;

    public MyViewPagerAdapter(FragmentManager fm, List<BaseCompanyFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    /**
     * The return type is narrowed to BaseCompanyFragment so canScrollVertically can call the page
     * without a cast.
     */
    @Override
    public BaseCompanyFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * The direction is passed on unchanged. The position must be within the fragment list, or
     * get() throws.
     */
    public boolean canScrollVertically(int position, int direction) {
        return getItem(position).canScrollVertically(direction);
    }
}
