/*
 * Shows the user's coupons in two tabs, one per coupon kind, with a TabLayout bound to a
 * ViewPager. The pager's adapter creates its own two fragment instances in its constructor and
 * takes the tab labels from its titles array.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentAppointCoupon;
import com.quarevex.FragmentShopCoupon;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityMyCouponBinding;

/**
 * 我的优惠券
 */

public class ActivityMyCoupon extends BaseActivity {

    private ActivityMyCouponBinding mBinding = null;
    private FragmentAppointCoupon mFragmentAppointCoupon = new FragmentAppointCoupon();
    private FragmentShopCoupon mFragmentShopCoupon = new FragmentShopCoupon();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        initToolBar(mBinding.toolbar, getString(R.string.title_coupon_my));
        initView();
    }

    /**
     * 绑定View
     */
    private void initView() {
        fragmentList.add(mFragmentAppointCoupon);
        fragmentList.add(mFragmentShopCoupon);
        // The adapter is built with only the fragment manager; its pages come from the list it
        // fills itself.
        mBinding.vpPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Keeps one page on each side of the current one alive, so with two pages both stay
        // loaded.
        mBinding.vpPager.setOffscreenPageLimit(1);
        mBinding.tablayout.setupWithViewPager(mBinding.vpPager);
    }

    class MyAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();
        /**
         * Titles share positions with fragmentList: index 0 labels the FragmentAppointCoupon page
         * and index 1 the FragmentShopCoupon page.
         */
        String[] titles = {getString(R.string.title_coupon_only), getString(R.string.title_coupon_shop)};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragmentList.add(new FragmentAppointCoupon());
            fragmentList.add(new FragmentShopCoupon());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the adapter's own list, which holds two entries and so matches
            // titles.
            return fragmentList.size();
        }
    }

}
