/*
 * Drives news category tabs: the page count and the fragments come from the FragmentInformation
 * list, and each tab title is the name at the same position. Both lists are kept by reference, and
 * the name list must be at least as long as the fragment list, or getPageTitle throws.
 */
package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevex.FragmentInformation;

import java.util.List;

/**
 * News category pages, one FragmentInformation per category title.
 */
public class InformationclassAdapter extends FragmentPagerAdapter {
    private List<String> mName;
    private List<FragmentInformation> mDataList;

    public InformationclassAdapter(FragmentManager fm, List<String> name, List<FragmentInformation> dataList) {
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
