/*
 * Builds a tabbed shop-category screen: it fetches the category list, then creates one
 * FragmentShopClassifyListItem per category inside a ViewPager whose TabLayout tabs show each
 * category's logo and name. Search taps, pull-to-refresh and load-more are all forwarded to the
 * page currently shown. Pages answer through EventBus with a HideImgEvent holding their list
 * height; this fragment sizes the pager to it, turns load-more off when the height did not change,
 * and ends the refresh animations. A scroll listener moves the tab strip between two containers,
 * hiding the tab icons once the page is scrolled past 47dp. The static instance is how the pages
 * read the search text.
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
import org.obvaren.eswp.databinding.FragmentFragmentShopClassifyListBinding;

/**
 * 店铺分类列表
 */
@NBSInstrumented
public class FragmentShopClassifyList extends BaseFragment implements IHttpRequest, MyScrollView.ScrollViewListener {
    /**
     * Public so the page fragments can read the search field through the static instance.
     */
    public FragmentFragmentShopClassifyListBinding binding = null;
    /**
     * Set in onActivityCreated and read by each page in setUserVisibleHint, so a page must not
     * become visible before this fragment reaches onActivityCreated.
     */
    public static FragmentShopClassifyList fragmentShopClassifyList;
    private TabAdapterMy tabAdapter;
    /**
     * mGroupTop1 holds the tab strip once the scroll passes 47dp and mGroupTop2 holds it nearer
     * the top; the strip is only ever in one of them.
     */
    private LinearLayout mGroupTop1, mGroupTop2;
    /**
     * Moves together with the tab strip and is always added after it.
     */
    private View bottom;
    /**
     * mDatas, imgs and ids are parallel lists filled together from the response, so index i is the
     * name, logo and category id of tab and page i.
     */
    private List<String> mDatas = new ArrayList<String>();
    private List<String> imgs = new ArrayList<String>();
    private List<String> ids = new ArrayList<String>();
    /**
     * Page fragments in the same order as ids; TabAdapterMy holds this same list.
     */
    private List<FragmentShopClassifyListItem> fragmentlist = new ArrayList<FragmentShopClassifyListItem>();
    /**
     * Last height a page reported; a report equal to it means load-more added no rows. It is reset
     * to 0 on pull-to-refresh.
     */
    private int height = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_classify_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the request goes out, so the static reference is in place when the pages are
        // built.
        fragmentShopClassifyList = this;
        // The tabs and pages are built only after the category response arrives, through handler
        // message 1; until then fragmentlist is empty and the search and refresh listeners do
        // nothing.
        requestClassifyData();
        initView();
        initClick();
        // 注册EventBus
        EventBus.getDefault().register(this);

    }


    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

    /**
     * Runs only from handler message 1 and appends to fragmentlist, so it relies on the category
     * response arriving once.
     */
    private void initFragment() {
        // 创建fragment与title的数据集
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentShopClassifyListItem fragment = new FragmentShopClassifyListItem();
            Bundle bundle = new Bundle();
            // Each page gets its category id as "id", which it sends as cid and returns in its
            // HideImgEvent, where onEventMainThread matches it against ids.
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        // tabLayout设置一些选项卡属性
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tab模式
        // 设置Tab自定义View
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);//获取tab
            // The custom views set here are what onScrollChanged later looks up to hide or show
            // each tab's icon.
            tab.setCustomView(tabAdapter.getTabView(i));//自定义Tab对象
        }

        // 切换页面时重新允许加载更多
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page switch turns load-more back on, since the previous page may have turned
                // it off by repeating its height.
                binding.refresh.setLoadMore(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The scroll listener is attached only now, after the tabs and their custom views exist,
        // because onScrollChanged reads them.
        binding.mScrollView.setScrollViewListener(this);
    }


    private void initClick() {
        // 搜索
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus moves to lineTop so the search field loses it before the search runs.
                clearFouse();
                if (fragmentlist.isEmpty()) {
                    return;
                }
                // Calling setUserVisibleHint(true) directly makes the current page re-read the
                // search text, clear its rows and request page 1 again.
                fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
            }
        });

        //焦点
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
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Load-more is turned back on and height cleared, so the first report after the
                // refresh is compared against 0.
                binding.refresh.setLoadMore(true);
                height = 0;
                // Before the categories arrive there is no page to answer with an event, so the
                // spinner is stopped here.
                if (fragmentlist.isEmpty()) {
                    materialRefreshLayout.finishRefresh();
                    return;
                }
                fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (fragmentlist.isEmpty()) {
                    materialRefreshLayout.finishRefreshLoadMore();
                    return;
                }
                // The page that answers is the one shown; its HideImgEvent then ends the load-more
                // animation.
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }

        });
    }

    // 请求分类数据
    private void requestClassifyData() {
        // The loading indicator started here is stopped in both responseSucceed and
        // requestFailure.
        startLoad(4);
        String url = "apps/company/category";
        httpGetRequset(this, url, null, null, 0);
    }


    @Override
    public void responseSucceed(int type, String Json, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(Json);
            int code = jsonObject.optInt("code");
            if (40000 == code) {
                // getJSONObject and getString throw when a key is missing; the catch below then
                // skips message 1, so no tabs or pages are built.
                JSONObject data = jsonObject.getJSONObject("list");
                JSONArray jObjShops = data.getJSONArray("category");
                for (int i = 0; i < jObjShops.length(); i++) {
                    JSONObject category = jObjShops.getJSONObject(i);
                    ids.add(category.getString("category_id"));
                    mDatas.add(category.getString("name"));
                    imgs.add(category.getString("logo"));
                }

                // Building the pager is left to the handler instead of being done inline.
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
        stopLoad();
    }


    /**
     * Returns the page fragments built in initFragment instead of creating new ones in getItem.
     */
    class TabAdapterMy extends FragmentStatePagerAdapter {
        private List<FragmentShopClassifyListItem> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentShopClassifyListItem> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // The count comes from mDatas, which has one entry per page once initFragment has run.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        public View getTabView(int position) {

            // Inflated with no parent, because TabLayout attaches it as the tab's custom view.
            View v = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.title_tv);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            // Logo URL for the tab at the same index, loaded through the base fragment's
            // LoadImage.
            LoadImage(img, imgs.get(position));
            tv.setText(mDatas.get(position));
            return v;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {//定义一个Handler，用于处理下载线程与UI间通讯
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    /**
     * 主线程
     */
    public void onEventMainThread(HideImgEvent event) {
        // Only the list pages' tag is handled; events tagged "FragmentShopClassify" are ignored
        // here.
        if (event.getMsg().equals("FragmentShopClassifyListItem")) {
            // Events from pages other than the one shown, for example neighbours the pager has
            // already loaded, are ignored by matching the event id against the current tab's
            // category id.
            if (ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {
                ViewGroup.LayoutParams lp = binding.pager.getLayoutParams();
                // The pager is sized to the shown page's full list height so the outer scroll view
                // can scroll the whole list.
                lp.height = event.getHeight();
                binding.pager.setLayoutParams(lp);

                // If load-more reports 1200 after an earlier 1200, no rows were added and
                // load-more is turned off; 1200 after 900 keeps it on.
                if (height == event.getHeight()) {
                    binding.refresh.setLoadMore(false);
                } else {
                    binding.refresh.setLoadMore(true);
                }
                height = event.getHeight();

                // Both animations are finished because the event does not say whether a refresh or
                // a load-more caused it.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The threshold is 47dp converted to pixels for the current screen density.
        if (y > CommonUntil.dip2px(context, 47)) {
            // The parent check makes the move happen once per crossing instead of on every scroll
            // step.
            if (binding.tabs.getParent() != mGroupTop1) {
                // Clearing the other container detaches the tab strip and bottom first; addView
                // throws if the view still has a parent.
                mGroupTop2.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    // The loop stops at the first icon already hidden, taking all icons to have
                    // been switched together.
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
                    // Mirror of the branch above: icons are shown again back to front until one is
                    // already visible.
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
        // Matches the register call in onActivityCreated, so no events reach this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
