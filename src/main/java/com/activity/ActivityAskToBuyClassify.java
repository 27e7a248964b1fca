/*
 * Shows buy requests grouped by category, with one scrollable tab per category. The category list
 * is fetched first, and its reply fills three index-aligned lists. A handler message then builds
 * one FragmentAsktoBuy per category id and gives each tab a custom icon and title view. The
 * activity drives the current fragment: pull-to-refresh, load-more and search are forwarded to it.
 * Fragments report their content height back through an EventBus HideImgEvent, which resizes the
 * pager and turns load-more on or off. Scrolling moves the tab strip between two containers and
 * hides or shows the tab icons.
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
import com.quarevex.FragmentAsktoBuy;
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
import org.obvaren.eswp.databinding.ActivityAskToBuyClassifyBinding;

/**
 * @description: 求购列表 父界面
 */
@NBSInstrumented
public class ActivityAskToBuyClassify extends BaseActivity implements IHttpRequest, MyScrollView.ScrollViewListener {

    /**
     * Set in onCreate to the most recently created instance, so other code can reach it
     * statically.
     */
    public static ActivityAskToBuyClassify activityAskToBuyClassify;
    public ActivityAskToBuyClassifyBinding binding;
    /**
     * Moved together with the tabs whenever the strip changes container.
     */
    private View bottom;
    /**
     * Hosts the tabs once the scroll passes the 47dp threshold.
     */
    private LinearLayout mGroupTop1;
    /**
     * Hosts the tabs while the scroll is at or below the threshold.
     */
    private LinearLayout mGroupTop2;
    private TabAdapterMy tabAdapter;
    /**
     * Titles, icons and ids are filled in the same loop, so index i of each list, and tab and
     * fragment i, describe the same category.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<FragmentAsktoBuy> fragmentlist = new ArrayList<>();
    /**
     * Last pager height a fragment reported. An unchanged value after loading means nothing was
     * added; pull-to-refresh resets it to 0.
     */
    private int height = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_to_buy_classify);
        activityAskToBuyClassify = this;
        initBar();
        startLoad(4);
        initView();
        requestClassifyData();
        initClick();
       
        // Registration lets onEventMainThread receive fragment height events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    private void initBar() {
        initToolBar(binding.toolbar);
    }
    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

    /**
     * Reached once, through the handler after the categories load; each call appends to
     * fragmentlist.
     */
    private void initFragment() {
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentAsktoBuy fragment = new FragmentAsktoBuy();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        tabAdapter = new TabAdapterMy(getSupportFragmentManager(),fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置tabLayout的view
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                //更换item时将上拉加载属性回置，防止上一个页面加载后该属性被关闭
                binding.refresh.setLoadMore(true);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached last, because onScrollChanged reads the tab custom views created above.
        binding.mScrollView.setScrollViewListener(this);
    }


    private void initClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (binding.edittext.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_search_content));
                } else if (binding.edittext.getText().toString().equals("")) {
                    Toast(getString(R.string.tips_input_search_content));
                } else {
                    //隐藏键盘
                    clearFouse();
                    // Before the categories have loaded fragmentlist is empty and there is no page
                    // to reload.
                    if (!fragmentlist.isEmpty()) {
                        // Re-signalling visibility to the current fragment is the only way the
                        // search result reaches it from here.
                        fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //edittext获取焦点时执行动画
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Runs the edit field's own slide animation, in on focus and back on blur.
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
                // Clearing height keeps the next report from looking unchanged, which would switch
                // load-more off.
                height = 0;
                // Before the categories arrive there is no fragment, so the spinner is closed at
                // once instead of hanging.
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefresh();
                    return;
                }
                fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefreshLoadMore();
                    return;
                }
                // Loading is delegated to the visible fragment, and the indicator is closed when
                // its height event comes back.
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }

    private void requestClassifyData() {
        String url = "apps/index/needCategory?";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(s);
            // optInt also accepts "40000" sent as a string; a missing code gives 0 and takes the
            // else branch.
            if (object.optInt("code") == 40000) {
                // getJSONObject and getJSONArray throw when "list" or "category" is missing; that
                // exception is caught below.
                JSONArray jsonArray = object.getJSONObject("list").getJSONArray("category");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ids.add(jsonObject.getString("category_id"));
                    mDatas.add(jsonObject.getString("name"));
                    imgs.add(jsonObject.getString("logo"));
                }
                // Fragments are built in the handler rather than inline; what = 1 is the only
                // message it acts on.
                handler.sendEmptyMessage(1);
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Created during construction of the activity, so it is bound to the main looper and
     * initFragment runs on the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };
    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * A state adapter whose count comes from mDatas, which matches fragmentlist once initFragment
     * has run.
     */
    class  TabAdapterMy  extends FragmentStatePagerAdapter {
        private List<FragmentAsktoBuy> fragmentList;
        public  TabAdapterMy(FragmentManager fm, List<FragmentAsktoBuy> fragmentList){
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragmentList.get(position);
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
         * Builds the icon-and-title view for one tab; onScrollChanged later hides or shows its
         * R.id.img.
         */
        public View getTabView(int position) {
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img =(ImageView) v.findViewById(R.id.img);
            LoadImage(img,imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }
    /**
     * 隐藏键盘，edittext失去焦点
     */
    private void clearFouse() {
        // Hides the keyboard. Moving focus to lineTop then takes it from the edit field, which
        // fires the focus listener and slides the field back.
        CommonUntil.isKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }
    /**
     * EventBus接收消息方法
     *
     * @param event 更新fragmentViewPager的高度
     */
    public void onEventMainThread(HideImgEvent event) {
        // Only events from FragmentAsktoBuy whose id matches the currently shown category are
        // applied; events from off-screen pages are ignored.
        if (event.getMsg().equals("FragmentAsktoBuy") && ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {
            ViewGroup.LayoutParams params = binding.pager.getLayoutParams();
            params.height = event.getHeight();//改变控件的高
            binding.pager.setLayoutParams(params);
            // If two reports in a row give 1200, the last load added nothing and load-more is
            // disabled; 1200 followed by 1800 keeps it enabled.
            if (height == event.getHeight()) {
                binding.refresh.setLoadMore(false);
            } else {
                binding.refresh.setLoadMore(true);
            }
            height = event.getHeight();
            // Both indicators are closed here, because the fragment's height report is what marks
            // the end of a refresh or a load.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Above 47dp, converted to pixels, the strip is pinned in mGroupTop1; otherwise it sits in
        // mGroupTop2.
        if (y > CommonUntil.dip2px(context, 47.0F)) {
            // The parent check makes repeated scroll events move the views only once per crossing.
            if (binding.tabs.getParent() != mGroupTop1) {

                // The old container is cleared first, because addView rejects a view that still
                // has a parent.
                mGroupTop2.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    // Icons are hidden from the left and the loop stops at the first one already
                    // gone, treating the rest as hidden too.
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() == View.GONE) {
                        break;
                    }
                    binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                }
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);
            }
        } else {
            if (binding.tabs.getParent() != mGroupTop2) {

                mGroupTop1.removeAllViews();
                // This mirrors the branch above: icons are shown again up to the first one already
                // visible.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() == View.VISIBLE) {
                        break;
                    }
                    binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.VISIBLE);
                }
                mGroupTop2.addView(binding.tabs);
                mGroupTop2.addView(bottom);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
