/*
 * Shows the user's orders in a scrollable tab strip with six tabs, from all orders to refunds.
 * Each tab holds its own FragmentOrder, which gets a title and a status id in its arguments. The
 * starting tab comes from the "index" intent extra. While the activity is alive it is registered
 * on the EventBus, and an "ORDER" refresh event reloads only the tab currently shown.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.common.LSharePreference;
import com.quarevex.FragmentOrder;
import com.dorvifen.RefreshOrderEvent;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderBinding;

/**
 * @description 我的订单
 */
public class ActivityOrder extends BaseActivity {

    private ActivityOrderBinding mBinding = null;
    private int index = 0;
    /**
     * Pre-built fragments, kept in the same order as fragmentTitle so that one position picks the
     * matching title and fragment.
     */
    private List<FragmentOrder> fragmentList = new ArrayList<>();
    private List<String> fragmentTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        initToolBar(mBinding.toolbar, getString(R.string.title_order), mBinding.img);
        EventBus.getDefault().register(this);
        // Writes "wxorder" to the shared "wxpay" preference that ActivityMywallet also writes.
        LSharePreference.getInstance(context).setString("wxpay", "wxorder");
        // The tab to open first; it defaults to 0, the all-orders tab.
        index = getIntent().getIntExtra("index", 0);
        initFragment();
    }


    private void initFragment() {
        List<String> id = new ArrayList<>();
        fragmentTitle.add(getString(R.string.tips_order_all));
        // Status id sent to the fragment alongside each title; "-2" belongs to the all-orders tab
        // and "0" to "4" to the later tabs in order.
        id.add("-2");
        fragmentTitle.add(getString(R.string.tips_order_wait_pay));
        id.add("0");
        fragmentTitle.add(getString(R.string.tips_order_wait_deliver));
        id.add("1");
        fragmentTitle.add(getString(R.string.tips_order_wait_receipt));
        id.add("2");
        fragmentTitle.add(getString(R.string.tips_order_wait_comment));
        id.add("3");
        fragmentTitle.add(getString(R.string.tips_order_refund));
        id.add("4");
        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle=new Bundle();
            bundle.putString("title",fragmentTitle.get(i));
            bundle.putString("id",id.get(i));
            FragmentOrder mFragment=new FragmentOrder();
            mFragment.setArguments(bundle);
            fragmentList.add(mFragment);
        }
        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        ActivityOrder.TabAdapter tabAdapter = new ActivityOrder.TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        mBinding.viewpager.setAdapter(tabAdapter);
        // The start page is set before setupWithViewPager so the tab strip shows the requested tab
        // selected.
        mBinding.viewpager.setCurrentItem(index);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    //tab适配器
    class TabAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter shares the activity's lists instead of copying them.
         */
        private List<FragmentOrder> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentOrder> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance for each position rather than creating a new
            // fragment.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles list, which always matches the fragment list because
            // both are filled in the same loop.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }

    }
    /**
     * Called on the main thread for each RefreshOrderEvent posted while the activity is
     * registered; other message values are ignored.
     */
    public void onEventMainThread(RefreshOrderEvent event) {

        if (event.getMsg().equals("ORDER")) {
            fragmentList.get(mBinding.viewpager.getCurrentItem()).refreshData();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the EventBus, which onCreate registered this activity with, so events
        // stop once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
