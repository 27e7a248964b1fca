/*
 * Shows either a four-page swipeable guide or a timed launch advertisement, depending on the
 * "stringurl" extra the activity is started with. The value "guide" opens the guide pages
 * directly. Otherwise, unless the stored guide value reads empty, the extra is parsed as JSON into
 * the advertisement entity, and its start flag decides whether the ad and its countdown appear or
 * the main home screen opens at once. The countdown's end, the skip area and the guide's last-page
 * button each open the main home screen and finish this activity.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.common.ClassUtils;
import com.common.ImageLoad;
import com.common.UserUntil;
import com.entity.WelcomeEntity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityAdvertisementBinding;

public class ActivityAdvertisement extends BaseActivity {
	private ActivityAdvertisementBinding mBinding = null;
	private ViewPager viewPager;
	private List<View> viewList;
	private int[] imageViews = new int[] { R.mipmap.guide1,
			R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4 };
	private Button mBtn = null;
	private	WelcomeEntity mWelcome = null;
	private Timer timer ;
	private	String url ="";
    private SwipeBackLayout mSwip;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,	R.layout.activity_advertisement);
		mSwip = getSwipeBackLayout();
		mSwip.setEnableGesture(false);
		initBundle();
	}
	/**
	 * 初始化获取Bundle
	 */
	private void initBundle() {
		Intent intent = getIntent();
		// The intent must carry extras containing "stringurl", or this line throws. The value is
		// kept in a field because the page listener compares it again later.
		url = intent.getExtras().getString("stringurl");
		if (url.equals("guide")) {
			initGuide();
		}else {
			initWelcomeGuide();
		}
	}
	private void initWelcomeGuide() {
		UserUntil.setGuide(context, "guide");
		if (UserUntil.getGuide(context).equals("")) {
			initGuide();
			UserUntil.setGuide(context, "guide");
		}else {
			mWelcome = new WelcomeEntity();
			mWelcome = JSON.parseObject(url, WelcomeEntity.class);
			initSetGuide();
		}
	}
	private void initSetGuide() {
		mBinding.rvadvertisement.setVisibility(View.VISIBLE);
		mBinding.rvguide.setVisibility(View.GONE);
		// Only a start flag of "1" shows the ad; any other value skips straight to the main home
		// screen.
		if (mWelcome.getList().getStart_flag().equals("1")) {
			ImageLoad.glideL(context, mBinding.IvImagead, mWelcome.getList().getStart_img());  
			 // A one-element array lets the anonymous classes lower the count while the captured
			 // variable stays final. start_time must parse as a whole number, or parseLong throws.
			 final Long[] time={Long.parseLong(mWelcome.getList().getStart_time())};
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// A TimerTask runs on the timer's own background thread, so the label update
					// and the navigation are posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The post-decrement shows the value and then lowers it. With
							// start_time "3", the ticks at 0, 1 and 2 seconds show "3", "2" and
							// "1"; after the third tick the count is 0, so the timer stops and
							// home opens.
							mBinding.tvTime.setText(time[0]--+" 跳过");
							if (time[0]==0) {
								timer.cancel();
								StartActivity(ActivityMainHome.class);
								finish();
							}
						}
					});
				}
			}, 0, 1000);
			
			mBinding.flskip.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					// Cancelling first stops any further scheduled ticks once the user has
					// skipped.
					timer.cancel();
					StartActivity(ActivityMainHome.class);
					finish();
					NBSEventTraceEngine.onClickEventExit();
				}
			});
			mBinding.IvImagead.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					ClassUtils.ToGuide(mWelcome, timer, ActivityAdvertisement.this);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}else {
			StartActivity(ActivityMainHome.class);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// The timer is null when the ad was never shown, that is on the guide path or when the
		// start flag is not "1".
		if (timer!=null) {
			timer.cancel();
		}
		super.onBackPressed();
	}

	private void initGuide() {
		// viewList must be filled before the adapter is set, because getCount reads its size.
		initData();
		mBinding.rvadvertisement.setVisibility(View.GONE);
		mBinding.rvguide.setVisibility(View.VISIBLE);
		mBtn = (Button) findViewById(R.id.btn);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(pagerAdapter);
		initClick();
	}

	private void initClick() {
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int i) {
				NBSEventTraceEngine.onPageSelectedEnter(i, this);
				if (!url.equals("guide")) {
				// The last index is imageViews.length - 1, which is 3 for the four images. When
				// the screen was opened with "guide", this listener never changes the button's
				// visibility.
				if (i == imageViews.length - 1) {
					mBtn.setVisibility(View.VISIBLE);
				} else {
					mBtn.setVisibility(View.GONE);
				}
				}
				NBSEventTraceEngine.onPageSelectedExit();
			}
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		mBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				StartActivity(ActivityMainHome.class);
				finish();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	private void initData() {
		viewList = new ArrayList<View>();
		for (int i = 0; i < imageViews.length; i++) {
			// Each drawable is set as a background, so it stretches to fill the whole page.
			ImageView imageView = new ImageView(context);
			imageView.setBackgroundResource(imageViews[i]);
			viewList.add(imageView);
		}
	}

	PagerAdapter pagerAdapter = new PagerAdapter() {

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so an identity comparison
			// is enough to match them.
			return view == object;
		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Views stay in viewList after removal and are simply added back when their page
			// returns.
			container.removeView(viewList.get(position));
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return "title";
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(viewList.get(position));
			return viewList.get(position);
		}

	};

}
