/*
 * Shows the merchant's orders as seven scrollable tabs, each a FragmentOrderManager given a title
 * and a status id. It registers with EventBus in onCreate and unregisters in onDestroy. When a
 * "FRAGMENT_REFRESH" event arrives, it calls refresh on the fragment of the tab currently shown.
 * The search icon opens ActivityOrderManageSearch.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseActivity;
import com.quarevex.FragmentOrderManager;
import com.dorvifen.RefreshOrderEvent;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOrderManagerBinding;

public class ActivityOrderManager extends BaseActivity {

    private ActivityOrderManagerBinding mBinding;
    /**
     * Shared with TabAdapter, which swaps in the fragments the pager actually attaches, so the
     * event handler refreshes a live fragment.
     */
    private List<FragmentOrderManager> fragmentList = new ArrayList<FragmentOrderManager>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_manager);
        initToolBar(mBinding.toolbar, getString(R.string.title_order_manager));
        initClick();
        initFragment();
        EventBus.getDefault().register(this);
    }

    private void initClick() {

        mBinding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityOrderManageSearch.class);
            }
        });
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        // Runs parallel to fragmentTitle, so index i of each list goes to the same tab. The ids
        // are not in tab order: the sixth tab (index 5) gets "8" and the seventh gets "5".
        List<String> id = new ArrayList<>();
        fragmentTitle.add(getString(R.string.tips_order_wait_pay));
        id.add("0");

        fragmentTitle.add(getString(R.string.tips_order_wait_deliver));
        id.add("1");

        fragmentTitle.add(getString(R.string.tips_order_wait_receipt));
        id.add("2");

        fragmentTitle.add(getString(R.string.tips_order_wait_comment));
        id.add("3");

        fragmentTitle.add(getString(R.string.title_order_refund));
        id.add("4");

        fragmentTitle.add(getString(R.string.title_order_complete));
        id.add("8");

        fragmentTitle.add(getString(R.string.title_order_close));
        id.add("5");

        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragmentTitle.get(i));
            bundle.putString("id", id.get(i));
            FragmentOrderManager fragmentOrderManager = new FragmentOrderManager();
            fragmentOrderManager.setArguments(bundle);
            fragmentList.add(fragmentOrderManager);
        }

        // Scrollable mode lets all seven titles keep their width instead of being squeezed into
        // the bar.
        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        mBinding.viewpager.setAdapter(tabAdapter);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Holds the activity's list itself, not a copy, so the set call in instantiateItem also
     * updates the activity's fragmentList.
     */
    class TabAdapter extends FragmentStatePagerAdapter {

        private List<FragmentOrderManager> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentOrderManager> fragmentList, List<String> mList) {
            super(fm);

            this.fragmentList = fragmentList;
            this.mList = mList;

        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a state restore, the pager can return a fragment it recreated instead of the
            // one from getItem. Storing it keeps fragmentList pointing at the attached instance.
            Object item = super.instantiateItem(container, position);
            fragmentList.set(position, (FragmentOrderManager) item);
            return item;
        }

        @Override
        public int getCount() {
            // Counts titles, which match the seven fragments one to one.
            return mList.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mList.get(position);

        }

    }

/********************************     事件传递控制部分     **************************************/

    /**
     * 传递消息
     */
    public void onEventMainThread(RefreshOrderEvent event) {

        // Any other message is ignored. getCurrentItem picks the visible tab; for example, with
        // the third tab shown, fragment index 2 is refreshed.
        if (event.getMsg().equals("FRAGMENT_REFRESH")) {

            fragmentList.get(mBinding.viewpager.getCurrentItem()).refresh();

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
