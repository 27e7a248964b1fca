/*
 * Shows shop categories as scrollable tabs over a pager of category fragments, inside a
 * pull-to-refresh layout, with a tab bar that moves between two header containers as the page
 * scrolls. onCreate requests the category list. The success callback fills three parallel lists
 * (ids, names, logos) and posts message 1 to the handler, which builds one fragment per category
 * in initFragment. Refresh and load-more are passed to the fragment on the current page. A
 * HideImgEvent tagged "FragmentShopClassify" with the current category's id carries a content
 * height, which resizes the pager, decides whether load-more stays on and ends both indicators.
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
import com.quarevex.FragmentShopClassify;
import com.dorvifen.HideImgEvent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityShopClassifyBinding;

/**
 * 店铺分类
 */
@NBSInstrumented
public class ActivityShopClassify extends BaseActivity implements IHttpRequest, MyScrollView.ScrollViewListener {
    public ActivityShopClassifyBinding binding;
    /**
     * Set to the running instance in onCreate so other code can reach this activity statically.
     */
    public static ActivityShopClassify activityShopClassify;
    /**
     * Parallel lists filled together in responseSucceed: index i of names, logos and ids describes
     * one category, and the tabs, fragments and adapter all index them by the same position.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<FragmentShopClassify> fragmentlist = new ArrayList<>();
    /**
     * Category id from the launching intent's "id" extra, used to choose the first tab; stays
     * empty when the extra is absent.
     */
    private String id = "";
    /**
     * Index of the tab shown first; stays 0 unless a category id matches id.
     */
    private int position = 0;
    private TabAdapterMy tabAdapter;
    private LinearLayout mGroupTop1;
    private LinearLayout mGroupTop2;
    private View bottom;
    /**
     * Last pager height reported by a HideImgEvent. It is reset to 0 on a page change or refresh,
     * so the next report differs and re-enables load-more unless that report is also 0.
     */
    private int height = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_classify);
        activityShopClassify = this;
        initBar();
        initBundle();
        startLoad(4);
        // Fragments are not created here; they are built in initFragment once the category
        // response arrives and is routed through the handler.
        requestClassifyData();
        initView();
        initClick();
        // Registration lets onEventMainThread receive height events; it is undone in onDestroy.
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

    private void initBundle() {
        if (getIntent() != null && getIntent().hasExtra("id"))
            id = getIntent().getStringExtra("id");
    }

    private void initFragment() {
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentShopClassify fragment = new FragmentShopClassify();
            // The hasExtra check keeps the default empty id from matching a category; if several
            // ids match, the last one wins.
            if (getIntent().hasExtra("id") && (id.equals(ids.get(i))))
                position = i;
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        // The adapter shares fragmentlist, and its count comes from mDatas, so both stay the same
        // length.
        tabAdapter = new TabAdapterMy(getSupportFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) has a tab for every
        // category index here.
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }
        // The offscreen limit equals the start index, e.g. starting on tab 3 keeps 3 pages alive
        // on each side; ViewPager raises values below 1 to 1.
        binding.pager.setOffscreenPageLimit(position);
        binding.pager.setCurrentItem(position);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A newly selected page has no height report yet, so load-more is re-enabled and
                // the stored height cleared for the next comparison.
                binding.refresh.setLoadMore(true);
                height = 0;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.mScrollView.setScrollViewListener(this);
    }

    private void initClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and moves focus off the search field. The current page's
                // fragment then gets setUserVisibleHint(true); nothing else is passed from here.
                clearFouse();
                if (fragmentlist.isEmpty())
                    return;
                fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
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
                // A refresh starts over, so load-more is allowed again and the stored height is
                // cleared.
                binding.refresh.setLoadMore(true);
                height = 0;
                // With no fragments nothing else would end the refresh, so it is finished here to
                // stop the indicator.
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
                // Nothing here ends the load-more; onEventMainThread calls finishRefreshLoadMore
                // when a matching HideImgEvent arrives.
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }

    private void requestClassifyData() {
        String url = "apps/company/category";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(s);
            // Only code 40000 counts as success; any other code shows the server's hint. A missing
            // list, category or field throws JSONException, which is only printed, and the tabs
            // are then not built.
            if (object.optInt("code") == 40000) {
                JSONArray jsonArray = object.getJSONObject("list").getJSONArray("category");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ids.add(jsonObject.getString("category_id"));
                    mDatas.add(jsonObject.getString("name"));
                    imgs.add(jsonObject.getString("logo"));
                }
                // Tab building runs through the handler's message 1 rather than being called
                // directly here.
                handler.sendEmptyMessage(1);
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

    /**
     * Pager adapter over the shared fragment list. Titles and tab views read the parallel name and
     * logo lists at the same index.
     */
    class TabAdapterMy extends FragmentStatePagerAdapter {
        private List<FragmentShopClassify> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentShopClassify> fragmentList) {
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

        public View getTabView(int position) {
            // Each custom tab view shows the logo and name for its index; onScrollChanged later
            // toggles the img child.
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView title_tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            LoadImage(img, imgs.get(position));
            title_tv.setText(mDatas.get(position));
            return v;
        }
    }

    /**
     * Only message 1 does anything: it builds the fragments and tabs after the category response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initFragment();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * lineTop is made focusable first so requestFocus succeeds. This takes focus from the search
     * field, whose listener then gets false.
     */
    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    public void onEventMainThread(HideImgEvent event) {
        // Events are ignored unless they carry the category fragment tag and the id of the page
        // now shown, so another page's report cannot resize the pager.
        if (event.getMsg().equals("FragmentShopClassify") && ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {     //用来区别不同的fragment
            ViewGroup.LayoutParams lp = binding.pager.getLayoutParams();
            // The pager is sized to the reported content height so the outer scroll view scrolls
            // the whole page.
            lp.height = event.getHeight();
            binding.pager.setLayoutParams(lp);
            // An unchanged height means the last load added nothing: 1800 then 1800 turns
            // load-more off, while 1800 then 2400 keeps it on.
            if (height == event.getHeight())
                binding.refresh.setLoadMore(false);
            else
                binding.refresh.setLoadMore(true);
            height = event.getHeight();
            // Both indicators are ended, since either a refresh or a load-more may have led to
            // this report.
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The scroll offset of 47 dp, converted to pixels, decides which container holds the tab
        // bar.
        if (y > CommonUntil.dip2px(context, 47)) {
            // The parent check makes the move run once per crossing of the threshold instead of on
            // every scroll event.
            if (binding.tabs.getParent() != mGroupTop1) {
                // Clearing the other container detaches tabs and bottom first, because addView
                // needs a view that has no parent.
                mGroupTop2.removeAllViews();
                // Hides tab icons while docked at the top. The loop stops at the first icon
                // already GONE, since all icons are switched together.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() != View.GONE)
                        binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                    else
                        break;
                }
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);
            }
        } else {
            // Below the threshold the tabs and bottom go back to mGroupTop2 with icons shown,
            // mirroring the branch above.
            if (binding.tabs.getParent() != mGroupTop2) {
                mGroupTop1.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility() != View.VISIBLE)
                        binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.VISIBLE);
                    else
                        break;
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
