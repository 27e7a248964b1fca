/*
 * Loads the list of buy-request categories from the server and builds one FragmentAsktoBuyListItem
 * page per category inside a ViewPager, with a scrollable TabLayout whose tabs show each
 * category's logo and name. Pull-to-refresh, load-more and the search button are all forwarded to
 * the page that is currently shown. That page answers by posting a HideImgEvent with its list
 * height; onEventMainThread then resizes the pager, ends the refresh spinners and turns load-more
 * off when the height stops growing. While scrolling, onScrollChanged moves the tab strip between
 * two containers and hides the tab icons once it is pinned.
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
import org.obvaren.eswp.databinding.FragmentFragmentAsktoBuyListBinding;

/**
 * 求购列表分类
 */
@NBSInstrumented
public class FragmentAsktoBuyList extends BaseFragment implements IHttpRequest, MyScrollView.ScrollViewListener {

    /**
     * Set in onActivityCreated so that FragmentAsktoBuyListItem can read the search box text; it
     * holds whichever instance ran onActivityCreated last.
     */
    public static FragmentAsktoBuyList fragmentAsktoBuyList;
    private TabAdapterMy tabAdapter;//标签适配器
    /**
     * mDatas, imgs and ids are parallel lists: index i in each holds the name, logo and id of the
     * same category, in server order.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * One page per category, at the same index as mDatas; it is filled once, in initFragment.
     */
    private List<FragmentAsktoBuyListItem> fragmentlist = new ArrayList<>();//fragment集合
    public FragmentFragmentAsktoBuyListBinding binding = null;//绑定页面元素和.java文件
    private LinearLayout mGroupTop1, mGroupTop2;
    private View bottom;
    /**
     * The last page height reported through HideImgEvent, kept so a load-more that adds no rows
     * can be detected; onRefresh resets it to 0.
     */
    private int height = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_fragment_askto_buy_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is assigned before the request is sent, so the static reference exists before any
        // page can read the search text.
        fragmentAsktoBuyList = this;
        initView();
        // The request only starts here; pages are built later, when the response arrives, so the
        // listeners set in initClick must handle an empty fragmentlist.
        requestClassifyData();
        initClick();
        // This pairs with the unregister call in onDestroy, and lets onEventMainThread receive
        // HideImgEvent posts from the pages.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
    }

//初始化ViewPageFragment
    private void initFragment() {
        for (int i = 0; i < mDatas.size(); i++) {//标签页
            FragmentAsktoBuyListItem fragment = new FragmentAsktoBuyListItem();
            Bundle bundle = new Bundle();
            // Each page reads its category id under the key "id", both for its request URL and for
            // the id it posts back in HideImgEvent.
            bundle.putString("id", ids.get(i));
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
        }
        tabAdapter = new TabAdapterMy(getChildFragmentManager(), fragmentlist);
        binding.pager.setAdapter(tabAdapter);
        // setupWithViewPager creates the tabs from the adapter's count and titles, so custom tab
        // views can only be attached after this call.
        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mDatas.size(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            tab.setCustomView(tabAdapter.getTabView(i));
        }
        binding.pager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageSelected(int arg0) {
                        // Switching pages turns load-more back on, because the previous page may
                        // have turned it off after reaching the end of its data.
                        binding.refresh.setLoadMore(
                                true);
                    }
                });
        // The scroll listener is set only once the tabs exist, because onScrollChanged reads each
        // tab's custom view.
        binding.mScrollView.setScrollViewListener(this);
    }

    /**
     * 方法描述：初始化控件点击事件
     */
    private void initClick() {
        binding.search.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                if (binding.edittext.getText().equals("")) {
                    Toast(context.getString(R.string.tips_input_search_content));
                } else {
                    if (binding.edittext.getText().equals(""))
                        Toast(context.getString(R.string.tips_input_search_content));
                    else {
                        // The keyboard is hidden first; then setUserVisibleHint(true) on the
                        // current page makes that page read the search text and reload from page
                        // 1.
                        clearFouse();
                        if (!fragmentlist.isEmpty()) {
                            fragmentlist.get(binding.pager.getCurrentItem()).setUserVisibleHint(true);
                        }
                    }
                }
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
                // Resetting to 0 means the first height reported after a refresh cannot match the
                // old value, so load-more is not turned off by mistake.
                height = 0;
                // Before the categories arrive there are no pages, so the spinner is stopped right
                // away instead of waiting for an event that will never come.
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefresh();
                    return;
                }
                // The spinner keeps running until the page posts its height and onEventMainThread
                // calls finishRefresh.
                fragmentlist.get(binding.pager.getCurrentItem()).onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (fragmentlist.isEmpty()) {
                    binding.refresh.finishRefreshLoadMore();
                    return;
                }
                fragmentlist.get(binding.pager.getCurrentItem()).onLoadMore();
            }
        });
    }

//头部横向滑动
    class TabAdapterMy extends FragmentStatePagerAdapter {
        /**
         * This is the same list object as fragmentlist, so pages added there are visible here
         * without being copied.
         */
        private List<FragmentAsktoBuyListItem> fragmentList;

        public TabAdapterMy(FragmentManager fm, List<FragmentAsktoBuyListItem> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public BaseFragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from mDatas; it equals fragmentList's size after initFragment, since
            // one page is built per name.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position);
        }

        public View getTabView(final int position) {
            View view = context.getLayoutInflater().inflate(R.layout.table_icon_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.title_tv);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            // This loads the logo URL at the same index as the title, so the tab icon and the tab
            // text always belong to the same category.
            LoadImage(img, imgs.get(position));
            textView.setText(mDatas.get(position));
            return view;
        }
    }

    /**
     * 方法描述：请求求购分类数据
     */
    private void requestClassifyData() {
        // This pairs with stopLoad in both responseSucceed and requestFailure, so the loading
        // state ends whether the request succeeds or fails.
        startLoad(4);
        String url = "apps/index/needCategory";
        httpGetRequset(this, url, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        org.json.JSONObject jsonObject = null;
        try {
            jsonObject = new org.json.JSONObject(s);
            // A code of 40000 marks success; any other code shows the server's "hint" text and
            // builds no pages.
            if (jsonObject.optInt("code") == 40000) {
                JSONArray array = jsonObject.getJSONObject("list").getJSONArray("category");
                // A missing key throws JSONException, which is caught below; entries parsed before
                // it stay in the lists, but message 1 is not sent, so no pages are built.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ids.add(object.getString("category_id"));
                    mDatas.add(object.getString("name"));
                    imgs.add(object.getString("logo"));
                }
                // The pages are built through the handler, so the work on the pager and tabs runs
                // on the handler's thread instead of in the HTTP callback.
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
     * A Handler built without a Looper uses the looper of the thread that constructs this
     * fragment.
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

    /**
     * 方法描述：收起键盘，失焦
     */
    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        // Moving focus to lineTop takes it away from the edit text, which fires its focus listener
        // with hasFocus false.
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    public void onEventMainThread(HideImgEvent event) {
        if (event.getMsg().equals("FragmentAsktoBuyListItem")) {
            // Only the page now on screen may resize the pager; heights from other pages that have
            // finished loading are ignored.
            if (ids.get(binding.pager.getCurrentItem()).equals(event.getmId())) {
                ViewGroup.LayoutParams params = binding.pager.getLayoutParams();
                params.height = event.getHeight();
                binding.pager.setLayoutParams(params);
                // Example: after a refresh the page reports 1200. If a load-more reports 1200
                // again, no rows were added and load-more is turned off; if it reports 1800,
                // load-more stays on.
                if (height == event.getHeight()) {
                    binding.refresh.setLoadMore(false);
                } else {
                    binding.refresh.setLoadMore(true);
                }
                height = event.getHeight();
                // Both finish calls are made because the event does not tell whether it came from
                // a refresh or from a load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }
        }
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The threshold is 47 dp converted to pixels. Beyond it the tabs move into mGroupTop1;
        // otherwise they sit in mGroupTop2.
        if (y > CommonUntil.dip2px(context,47)) {
            // The parent check means the views are moved only when the threshold is crossed, not
            // on every scroll event.
            if (binding.tabs.getParent() != mGroupTop1) {
                mGroupTop2.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    // The loop stops at the first icon that is already hidden, since all icons are
                    // changed together and the rest will be in the same state.
                    if(binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility()==View.GONE){
                        break;
                    }
                    binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).setVisibility(View.GONE);
                }
                // The tabs and bottom are added in this order, so bottom always sits below the tab
                // strip in whichever group holds them.
                mGroupTop1.addView(binding.tabs);
                mGroupTop1.addView(bottom);
            }
        } else {
            if (binding.tabs.getParent() != mGroupTop2) {
                mGroupTop1.removeAllViews();
                for (int i = 0; i < mDatas.size(); i++) {
                    if(binding.tabs.getTabAt(i).getCustomView().findViewById(R.id.img).getVisibility()==View.VISIBLE){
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
        EventBus.getDefault().unregister(this);
    }
}
