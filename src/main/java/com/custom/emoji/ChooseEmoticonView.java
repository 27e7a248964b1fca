/*
 * Shows the emoji from EmojiCache as pages of a ViewPager, 20 per page, with a row of page dots,
 * and passes each tap to an IEmojiSelectedListener. After construction, initView must be called
 * before the view is used, because it inflates the layout, finds the pager and dot row, and builds
 * the adapter. The adapter gets emojiListener, which turns a tapped cell into either the emoji's
 * display text or "/DEL". Each page change rebuilds the dot row, so the highlighted dot always
 * matches the current page.
 */
package com.custom.emoji;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adapter.EmojiPagerAdapter;
import com.common.CommonUntil;
import com.common.EmojiCache;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.obvaren.eswp.R;

@NBSInstrumented
public class ChooseEmoticonView extends LinearLayout implements ViewPager.OnPageChangeListener{
	/**
	 * Log tag used for every tap logged in emojiListener.
	 */
	public final static String TAG = " ChooseEmoticonView";

	/**
	 * Page stride for mapping a cell to an EmojiCache index: index = slot + page * EMOJI_PER_PAGE.
	 */
	public final static int EMOJI_PER_PAGE = 20;
	
	/**
	 * The views and the adapter stay null until initView runs, so no other method may be called
	 * before it.
	 */
	private ViewPager viewPager;
	private int pageCurrent;
	private int pageCount;
	private LinearLayout indicator;
	
	/**
	 * May be null, in which case taps are only logged.
	 */
	private IEmojiSelectedListener listener;
	private Context context;
	private EmojiPagerAdapter pagerAdapter;
	
	public ChooseEmoticonView(Context context) {
		// Every constructor keeps the context because initView and setCurIndicator use it later to
		// inflate the layout and create the dot views.
		super(context, null);
		this.context = context;
	}

	@TargetApi(11)
	public ChooseEmoticonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public ChooseEmoticonView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
	}
	
	public void initView(IEmojiSelectedListener listener) {
		LayoutInflater.from(context).inflate(R.layout.layout_choose_emoticon_view, this);
		this.listener = listener;
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		indicator = (LinearLayout) findViewById(R.id.indicator);
		// Rounds up so a partly filled last page still gets a page; for example 45 emoji give
		// 2.25, so 3 pages, and 0 emoji give 0 pages.
		pageCount = (int) Math.ceil(EmojiCache.getDisplayCount()/20.0f);
		pagerAdapter = new EmojiPagerAdapter(context, pageCount, emojiListener);
		viewPager.setAdapter(pagerAdapter);
		// A limit equal to pageCount keeps every page alive, so paging never rebuilds a grid.
		viewPager.setOffscreenPageLimit(pageCount);
		viewPager.setOnPageChangeListener(this);
		// Draws the dots with the first page highlighted; this needs indicator and pageCount,
		// which are set just above.
		setCurIndicator(0);
	}

	public AdapterView.OnItemClickListener emojiListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int slot,
				long id) {
			NBSEventTraceEngine.onItemClickEnter(view, slot, this);
			int position = viewPager.getCurrentItem();
			// Example: slot 3 on page 1 gives 3 + 20 = 23. If only 25 emoji exist, slot 6 on page
			// 1 gives 26, which is not below 25, so an empty cell past the end also sends "/DEL".
			int index = slot + (position * EMOJI_PER_PAGE);
			if (listener != null) {
				int total = EmojiCache.getDisplayCount();
				// the last slot of each page is the delete button
				if (slot == 20 || index >= total) {
					if (listener != null) {
						listener.onEmojiSelected("/DEL");
					}
				} else {
					String phrase;
					phrase = EmojiCache.getDisplayText(index);
					// A missing or empty display text is dropped silently and nothing is sent.
					if (!TextUtils.isEmpty(phrase)) {
						if (listener != null) {
							listener.onEmojiSelected(phrase);
						}
					}
				}
			}
			Log.e(TAG, "onItemClick  position=" + position + " arg2=" + slot + " arg3=" + id);
			NBSEventTraceEngine.onItemClickExit();
		}
	};

	/**
	 * Rebuilds the dot row from scratch on each call. It adds one ImageView per page, with ids 0
	 * to pageCount-1, and gives the dot at index page the selected drawable.
	 */
	private void setCurIndicator(int page) {
		indicator.removeAllViews();
		// With zero or one page the row is hidden, because a single dot tells the user nothing.
		if (pageCount <= 1) {
			indicator.setVisibility(View.GONE);
			return;
		}
		for (int i = 0; i < pageCount; i++) {
			ImageView imgCur = new ImageView(context);
			imgCur.setId(i);
			// Every dot except the last gets a 5dp right margin, so there is space between dots
			// but none after the row.
			if(i<pageCount-1){
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(0, 0, CommonUntil.dip2px(context, 5), 0);
				imgCur.setLayoutParams(layoutParams);
			}
			if (i == page) {
				imgCur.setBackgroundResource(R.drawable.shape_circle_blue_4);
			}else{
				imgCur.setBackgroundResource(R.drawable.shape_circle_blue_4_unselected);
			}
			indicator.addView(imgCur);
		}
		// Shows the row again in case an earlier call hid it.
		indicator.setVisibility(View.VISIBLE);
	}
	
	

	/**
	 * Left empty: only onPageSelected matters, but the interface requires these methods.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		NBSEventTraceEngine.onPageSelectedEnter(position, this);
		// The NBS enter and exit calls bracket the dot refresh so it is traced as one event.
		setCurIndicator(position);
		NBSEventTraceEngine.onPageSelectedExit();
	}

	/**
	 * Receives either an emoji display text or the literal "/DEL" for the delete cell.
	 */
	public interface IEmojiSelectedListener {
		public void onEmojiSelected(String emojiName);
	}
}
