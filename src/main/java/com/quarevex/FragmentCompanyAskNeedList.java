/*
 * Shows a company's needs page as two tabs, titled from mString, over a ViewPager. Each tab holds
 * a FragmentNeedListState that gets the company id from this fragment's "id" argument and a state
 * of "1" for the first tab or "2" for the second. initBundle must build the child fragments before
 * onActivityCreated hands them to the pager adapter and links the tab strip.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseCompanyFragment;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListShopBinding;

/**
 * 企业主页-需求
 */

public class FragmentCompanyAskNeedList extends BaseCompanyFragment {
    private FragmentFragmentAsktoBuyListShopBinding mBinding = null;
    private String mCompanyId = "";
    private List<Fragment> mFragments;
    /**
     * Tab titles. Their count sets how many child fragments are built, and each index is also used
     * as the page title position.
     */
    private String[] mString = {"求购", "供应"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_askto_buy_list_shop, container, false);
        return mBinding.getRoot();
    }

    /**
     * Always reports that it cannot scroll vertically in either direction.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first, because it fills mFragments, which the adapter on the next line needs.
        initBundle();
        // Uses the child fragment manager, so the tab fragments are nested under this fragment.
        mBinding.vpPager.setAdapter(new MyViewPager(getChildFragmentManager(), mFragments));
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the company id stays empty and is passed on to both tabs as is.
            mCompanyId = bundle.getString("id");
        }
        mFragments = new ArrayList<>();
        for (int i = 0; i < mString.length; i++) {
            FragmentNeedListState mf = new FragmentNeedListState();
            Bundle bu = new Bundle();
            bu.putString("id", mCompanyId);
            if (i == 0) {
                bu.putString("state", "1");
            } else {
                bu.putString("state", "2");
            }
            mf.setArguments(bu);
            mFragments.add(mf);
        }
    }


    /**
     * viewpager适配
     */
    private class MyViewPager extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public MyViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mFragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mString[position];
        }
    }

    @Override
    public void onFlingOver(int y, long duration) {

    }
}
