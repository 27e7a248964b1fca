/*
 * Shows coupons in three ViewPager tabs, each a FragmentCouponManage given a title and an id from
 * "1" to "3". A manage/complete button switches edit mode by writing "coupon_manage_flag" as
 * "true" or "false" to shared preferences and refreshing the visible fragment. Changing pages, a
 * RefreshCouponEvent and onDestroy each reset the flag to "false". The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseActivity;
import com.common.LSharePreference;
import com.quarevex.FragmentCouponManage;
import com.dorvifen.RefreshCouponEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityCouponManageBinding;

/**
 * 优惠券管理
 */
public class ActivityCouponManage extends BaseActivity {

	private ActivityCouponManageBinding binding = null;
	/**
	 * Indexes match pager positions. TabAdapter writes restored instances back here so refresh
	 * reaches the fragment on screen.
	 */
	private List<FragmentCouponManage> fragmentList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(context,
				R.layout.activity_coupon_manage);
		// Every visit starts outside manage mode.
		LSharePreference.getInstance(context).setString("coupon_manage_flag","false");
		initToolBar(binding.toolbar, getString(R.string.title_coupon));
		EventBus.getDefault().register(this);

		initClick();
		initFragment();
	}

	private void initClick() {
		binding.edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The mode is read from the button's own text. "Complete" returns to manage with
				// the flag "false", and any other text enters edit mode with "true". Either way,
				// the current page is refreshed.
				if (binding.edit.getText().toString()
						.equals(getString(R.string.complete))) {
					binding.edit.setText(getString(R.string.manage));
					LSharePreference.getInstance(context).setString("coupon_manage_flag","false");
					fragmentList.get(binding.viewpager.getCurrentItem()).refresh();
				} else {
					binding.edit.setText(getString(R.string.complete));
					LSharePreference.getInstance(context).setString("coupon_manage_flag","true");
					fragmentList.get(binding.viewpager.getCurrentItem()).refresh();
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});

	}

	private void initFragment() {
		fragmentList = new ArrayList<>();
		List<String> fragmentTitle = new ArrayList<>();
		// The ids pair with the titles by index: "1", "2", "3".
		List<String> id = new ArrayList<>();
		fragmentTitle.add(getString(R.string.tips_coupon_notstart));
		id.add("1");
		fragmentTitle.add(getString(R.string.tips_coupon_underway));
		id.add("2");
		fragmentTitle.add(getString(R.string.tips_coupon_expired));
		id.add("3");
		for (int i = 0; i < fragmentTitle.size(); i++) {
			Bundle bundle = new Bundle();
			bundle.putString("title", fragmentTitle.get(i));
			bundle.putString("id", id.get(i));
			FragmentCouponManage fragment = new FragmentCouponManage();
			fragment.setArguments(bundle);
			fragmentList.add(fragment);
		}
		TabAdapter adapter = new TabAdapter(getSupportFragmentManager(),
				fragmentList, fragmentTitle);
		binding.viewpager.setAdapter(adapter);
		binding.tabs.setupWithViewPager(binding.viewpager);
		binding.viewpager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

					}

					@Override
					public void onPageSelected(int i) {
						NBSEventTraceEngine.onPageSelectedEnter(i, this);
						// Every page change leaves edit mode. Position 2, the expired tab, hides
						// the button, and the other tabs reset its text and show it.
						LSharePreference.getInstance(context).setString("coupon_manage_flag","false");
						if (i == 2) {
							binding.edit.setVisibility(View.GONE);
						} else {
							binding.edit.setText(getString(R.string.manage));
							binding.edit.setVisibility(View.VISIBLE);
						}
						NBSEventTraceEngine.onPageSelectedExit();
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
	}

	class TabAdapter extends FragmentStatePagerAdapter {
		private List<FragmentCouponManage> FragmentList;
		private List<String> mList;

		public TabAdapter(FragmentManager fm,
				List<FragmentCouponManage> fragmentList, List<String> mList) {
			super(fm);
			FragmentList = fragmentList;
			this.mList = mList;
		}

		@Override
		public Fragment getItem(int position) {
			return FragmentList.get(position);
		}

		/**
		 * FragmentStatePagerAdapter may return a restored instance rather than the one in the
		 * list. Storing it keeps fragmentList in step with what is shown.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			FragmentCouponManage fragment = (FragmentCouponManage) super.instantiateItem(container, position);
			FragmentList.set(position, fragment);
			return fragment;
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

	/**
	 * 收到刷新事件后退出管理状态并刷新当前页
	 */
	public void onEventMainThread(RefreshCouponEvent event) {
		// EventBus delivers this on the main thread by method-name convention while the activity
		// is registered.
		binding.edit.setText(getString(R.string.manage));
		LSharePreference.getInstance(context).setString("coupon_manage_flag","false");
		fragmentList.get(binding.viewpager.getCurrentItem()).refresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering here pairs with the registration in onCreate.
		EventBus.getDefault().unregister(this);
		LSharePreference.getInstance(context).setString("coupon_manage_flag","false");
	}
}
