/*
 * Supply-list screen that fetches the category list, then builds one FragmentSupplyListItem per
 * category inside a ViewPager with scrollable icon tabs. A search box and a MaterialRefreshLayout
 * sit around the pager, and both refresh and load-more are forwarded to the fragment of the
 * current page. The page fragments report their list height back through EventBus as HideImgEvent.
 * onEventMainThread uses that height to resize the pager and to decide whether load-more stays
 * enabled. The static fragmentSupply field lets the page fragments read the search text. Pages are
 * built only after the category response has filled the ids, mDatas and imgs lists and handler
 * message 1 has arrived.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.custom.MyScrollView;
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
import org.obvaren.eswp.databinding.FragmentSupplyBinding;

/**
 * 供应列表页
 */
@NBSInstrumented
public class FragmentSupply extends BaseFragment implements IHttpRequest, MyScrollView.ScrollViewListener {
    public FragmentSupplyBinding binding = null;
    /**
     * Assigned in onActivityCreated. FragmentSupplyListItem reads binding.edittext through it, so
     * this field must be set before any page becomes visible.
     */
    public static FragmentSupply fragmentSupply;
    /**
     * mDatas, imgs and ids are filled together for each category, so index i names the same
     * category in all three, in fragmentlist and at tab position i.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<FragmentSupplyListItem> fragmentlist = new ArrayList<>();
    private View bottom;
    private LinearLayout mGroupTop1;
    private LinearLayout mGroupTop2;
    /**
     * The content height last reported by the current page. A next report equal to it means
     * nothing new was loaded, and refresh resets it to 0.
     */
    private int height = 0;
    private TabAdapterMy tabAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentSupply = this;
        requestClassifyData();
        initView();
        initClick();
        // Registration lets onEventMainThread receive HideImgEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

    private void initFragment() {
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentSupplyListItem fragment = new FragmentSupplyListItem();
            Bundle bundle = new Bundle();
            // The category id becomes the page fragment's "id" argument, which it sends as cid and
            // tags its height events with.
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentlist);//ViewPager适配器
        binding.pager.setAdapter(tabAdapter);
        // Tabs are generated from the adapter's count and titles, so getTabAt(i) is non-null for
        // every i below mDatas.size() in the loop that follows.
        binding.tabs.setupWithViewPager(binding.pager);

        //设置TabLayout的模式,Fixed 为等宽 scrollable-----横向的滚动
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        //循环注入标签
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            // The custom icon-plus-name view replaces the default tab; onScrollChanged later finds
            // R.id.img inside it.
            tab.setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Re-enables load-more, which onEventMainThread may have switched off for the
                // previously shown page.
                binding.refresh.setLoadMore(true);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.mScrollView.setScrollViewListener(this);
    }

    private void initClick() {
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (binding.edittext.getText().toString().equals("")) {
                    Toast(context.getString(R.string.tips_input_search_content));
                } else {
                    if (binding.edittext.getText().equals("")) {
                        Toast(context.getString(R.string.tips_input_search_content));
                    } else {
                        // Hides the keyboard and takes focus off the search box. Re-showing the
                        // current page then makes that fragment re-read the search text as its
                        // title and reload from page 1.
                        clearFouse();
                        //让当前的页面显示数据
                        if (!fragmentlist.isEmpty()) {
                            fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                        }
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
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
                // With the stored height at 0, the next nonzero height reported after refresh
                // differs from it, so load-more stays on.
                height = 0;
                // Before the categories arrive there are no pages, so the spinner is closed at
                // once.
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
                // The current page's onRefresh or onLoadMore starts its request. The spinners
                // close in onEventMainThread once that page reports its height.
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }

    private void requestClassifyData() {
        startLoad(4);
        String url = "apps/index/needCategory?";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(s);
            // Only code 40000 counts as success; any other code shows the server's hint text.
            if (object.optInt("code") == 40000) {
                JSONObject jsonObject = object.getJSONObject("list");
                JSONArray jsonArray = jsonObject.getJSONArray("category");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ids.add(jsonObject1.getString("category_id"));
                    mDatas.add(jsonObject1.getString("name"));
                    imgs.add(jsonObject1.getString("logo"));
                }
                // Pages are built in the handler's message 1, after all three lists are complete.
                handler.sendEmptyMessage(1);
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    class TabAdapterMy extends FragmentStatePagerAdapter {
        private List<FragmentSupplyListItem> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentSupplyListItem> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Uses mDatas.size(), which matches fragmentList because initFragment creates one
            // fragment per name.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        public View getTabView(int position) {
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img_tab = (ImageView) v.findViewById(R.id.img);
            // Loads the category logo whose index matches this tab.
            LoadImage(img_tab, imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        // Focus moves to lineTop so the search box loses it, which makes the focus listener run
        // with hasFocus false.
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    public void onEventMainThread(HideImgEvent event) {
        // An event is applied only if it comes from a page fragment whose category id equals that
        // of the currently selected tab, so reports from other pages are ignored.
        if (event.getMsg().equals("FragmentSupplyListItem")&&ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {
            ViewGroup.LayoutParams params3 = binding.pager.getLayoutParams();
            // The pager is given the full measured height of the page's list, so the list scrolls
            // as part of the outer scroll view.
            params3.height = event.getHeight();
            binding.pager.setLayoutParams(params3);//重新设置VIewPagerr的高度
            // For example, if load-more adds no rows, the list stays at 1200 px, the report
            // matches the stored 1200, and load-more is switched off.
            if (height == event.getHeight()) {// 如果高度相等说明加载完毕，下拉停止
                binding.refresh.setLoadMore(false);
            } else {
                binding.refresh.setLoadMore(true);
            }
            height = event.getHeight();
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Past 47dp of scroll the tabs go to mGroupTop1 with their icons hidden; at or above it
        // they return to mGroupTop2 with icons shown.
        if (y > CommonUntil.dip2px(context, 47)) {
            // The parent check makes the move happen once per crossing instead of on every scroll
            // event.
            if (binding.tabs.getParent() != mGroupTop1) {
                mGroupTop2.removeAllViews();
                // Hides icons from the first tab onward and stops at the first one already hidden.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() != View.GONE) {
                        binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                    } else {
                        break;
                    }
                }
                // The tabs and the bottom view must be removed from the other group first, because
                // a view can have only one parent.
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);
            }
        } else {
            if (binding.tabs.getParent() != mGroupTop2) {
                mGroupTop1.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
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
        EventBus.getDefault().unregister(this);
    }
}
