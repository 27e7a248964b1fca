/*
 * Shows categories that it fetches over HTTP as scrollable tabs, with one FragmentApply page for
 * each category in a ViewPager. onCreate sends the request, and responseSucceed fills three
 * index-aligned lists (names, logos, ids). It then posts handler message 1, whose handler runs
 * initFragment to build the fragments, tabs and page and scroll listeners. Pull-to-refresh and
 * load-more are passed to the fragment of the current page. HideImgEvent messages from fragments
 * resize the pager and switch load-more on or off, and scrolling moves the tab strip between two
 * containers to pin it at the top.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseActivity;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.custom.MyScrollView;
import com.quarevex.FragmentApply;
import com.dorvifen.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityApplyClassifyBinding;

/**
 * 分类细查
 */
@NBSInstrumented
public class ActivityApplyClassify extends BaseActivity implements IHttpRequest, MyScrollView.ScrollViewListener {

    /**
     * Set in onCreate to the instance being created, so other classes can reach this activity
     * statically.
     */
    public static ActivityApplyClassify activityApplyClassify;

    /**
     * The tab strip and this bottom view are moved together between mGroupTop1 (pinned) and
     * mGroupTop2 (inline) by onScrollChanged.
     */
    private View bottom;
    private LinearLayout mGroupTop1;
    private LinearLayout mGroupTop2;

    private TabAdapterMy tabAdapter;

    public ActivityApplyClassifyBinding binding = null;

    /**
     * mDatas, imgs and ids are filled in the same loop, so index i in each describes the same
     * category; the size of mDatas sets the tab count.
     */
    private List<String> mDatas = new ArrayList<>(); ////基础数据
    private List<String> imgs = new ArrayList<>(); ////基础数据
    private List<String> ids = new ArrayList<>(); ////基础数据


    /**
     * One fragment per category, in the same order as ids; TabAdapterMy is given this same list
     * object.
     */
    private List<FragmentApply> fragmentlist = new ArrayList<FragmentApply>();

    /**
     * Last pager height reported by a matching HideImgEvent, used to spot when a page stops
     * growing; onRefresh resets it to 0 so the next report re-enables load-more.
     */
    private int height = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_classify);
        activityApplyClassify = this;
        initBar();
        // The loading indicator started here is stopped in both responseSucceed and
        // requestFailure.
        startLoad(4);
        initView();
        requestClassifyData();
        setListener();
        // Registration lets onEventMainThread receive HideImgEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

    private void initBar() {
        initToolBar(binding.toolbar);
    }

    /**
     * Created while the activity is constructed, so it uses the main looper; initFragment
     * therefore runs on the UI thread after responseSucceed posts message 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    private void initFragment() {

        for (int i = 0; i < mDatas.size(); i++) {
            FragmentApply fragment = new FragmentApply();

            Bundle bundle = new Bundle();
            // Each fragment gets its category id under the key "id", taken from the same index as
            // its tab title.
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);

            fragmentlist.add(fragment);
        }
        tabAdapter = new TabAdapterMy(getSupportFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below is non-null
        // for every i while getCount equals mDatas.size.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }

        // Another page may have turned load-more off through a HideImgEvent, so switching pages
        // turns it back on.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                binding.refresh.setLoadMore(true);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached only once the tabs exist, because onScrollChanged reads every tab's custom
        // view.
        binding.mScrollView.setScrollViewListener(this);
    }

    private void setListener() {


        binding.back.setOnClickListener(new View.OnClickListener() { //返回
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Empty input shows a hint toast; otherwise focus leaves the field and the current
                // page's fragment gets setUserVisibleHint(true).
                if (binding.edittext.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_search_content));
                } else if (binding.edittext.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_search_content));
                } else {
                    clearFouse();
                    if (!fragmentlist.isEmpty()) {
                        fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                    }

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Focus changes toggle translationLeft on the field, so losing focus through clearFouse
        // also runs translationLeft(false).
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });

        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                binding.refresh.setLoadMore(true);
                height = 0;
                // Refresh and load-more go to the fragment of the current page. If no categories
                // have loaded yet, the list is empty and the gesture is just finished.
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefresh();
                } else {
                    fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With no fragments yet, the load-more gesture is just finished; otherwise the
                // current page loads more and a later HideImgEvent finishes it.
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefreshLoadMore();
                } else {
                    fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
                }
            }
        });
    }

    private void requestClassifyData() {
        String url = "apps/index/needCategory";
        // Request code 0; the reply comes back through responseSucceed or requestFailure.
        httpGetRequset(this, url, null, null, 0);

    }

    @Override
    public void responseSucceed(int what, String Json, Object Class) {
        stopLoad();
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(Json);
            // 40000 is the success code here. Any other code shows the server's "hint" text as a
            // toast, and no tabs are built.
            if (jsonObject.optInt("code") == 40000) {
                // A missing list, category or item field throws JSONException, which is caught and
                // printed. The handler message is then not sent, but entries added before the
                // failing item stay in the lists.
                JSONArray jsonArray = jsonObject.getJSONObject("list").getJSONArray("category");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    ids.add(item.getString("category_id"));
                    mDatas.add(item.getString("name"));
                    imgs.add(item.getString("logo"));
                }
                handler.sendEmptyMessage(1);
            } else {
                Toast(jsonObject.optString("hint"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Only the loading indicator is stopped, so the screen stays without tabs.
        stopLoad();
    }

    /**
     * getCount uses mDatas, not fragmentList, so the two must have the same size before the
     * adapter is set, which initFragment ensures.
     */
    class TabAdapterMy extends FragmentStatePagerAdapter {

        private List<FragmentApply> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentApply> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        /**
         * Inflates a custom tab with the category name and its logo, loaded from imgs at the same
         * index.
         */
        public View getTabView(int position) {
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img= (ImageView) v.findViewById(R.id.img);
            LoadImage(img,imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }


    /**
     * Passes the field to CommonUntil.isKeyboard, then makes lineTop focusable and gives it focus
     * so the edit text loses focus.
     */
    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    public void onEventMainThread(HideImgEvent event) {
        if (event.getMsg().equals("FragmentApply")) {
            // Events from pages other than the current one are ignored, so only the visible page
            // sets the pager height.
            if (ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {
                ViewGroup.LayoutParams lp = binding.pager.getLayoutParams();
                lp.height = event.getHeight();
                binding.pager.setLayoutParams(lp);
                // The same height twice means the page did not grow. For example, 1500 then 1500
                // turns load-more off, and a later 1800 turns it on again.
                if (height == event.getHeight()) {
                    binding.refresh.setLoadMore(false);
                } else {
                    binding.refresh.setLoadMore(true);
                }
                height = event.getHeight();
                // Both animations are finished because the event may answer either a refresh or a
                // load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }

    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The threshold is 47dp in pixels, e.g. 94px at density 2. Past it the tabs are pinned in
        // mGroupTop1 with their icons hidden; otherwise they go back to mGroupTop2 with icons
        // shown.
        if (y > CommonUntil.dip2px(context, 47)) {//超出滑动的高度，变成悬停状态

            // The parent check makes the move happen only when the threshold is crossed, not on
            // every scroll event.
            if (binding.tabs.getParent() != mGroupTop1) {

                // The views are taken out of the other container first, because addView fails for
                // a view that still has a parent.
                mGroupTop2.removeAllViews();
                // The loop stops at the first tab that is already hidden, which relies on all tab
                // icons being switched together.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() != View.GONE) {
                        binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                    } else {
                        break;
                    }
                }

                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);


            }
        } else {


            if (binding.tabs.getParent() != mGroupTop2) {

                mGroupTop1.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    // The loop stops at the first tab whose icon is already visible, the reverse
                    // of the pinned case.
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() != View.VISIBLE) {
                        binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.VISIBLE);
                    } else {
                        break;
                    }

                }

                mGroupTop2.addView(binding.tabs);
                mGroupTop2.addView(bottom);


            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
