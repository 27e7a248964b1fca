/*
 * Shows a merchant's products in three swipeable tabs, with a right-hand drawer for picking one
 * product group and one sort order. onCreate clears the two stored filter keys, registers for
 * events and requests the filter options. A successful reply fills the parallel title and id
 * lists, builds both tag lists, and only then creates the tab fragments. Tag taps update group_id
 * and sort_id in memory; Confirm copies them to shared preferences and reloads the current tab
 * from page 1. Event-bus messages turn pager swiping on or off or reload the current tab, and
 * onDestroy unregisters and clears the stored keys again.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.tagGroup.Tag;
import com.custom.tagGroup.TagListView;
import com.custom.tagGroup.TagView;
import com.entity.ProductManageNewGroupAndScreen;
import com.quarevex.FragmentProductManageNew;
import com.dorvifen.RefreshProductManageEvent;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityProductManageNewBinding;

public class ActivityProductManageNew extends BaseActivity implements IHttpRequest {

    private ActivityProductManageNewBinding binding = null;//界面布局
    private List<FragmentProductManageNew> fragmentList = new ArrayList<>();//页面集合
    private List<String> fragmentTitle = new ArrayList<>();//标题集合
    /**
     * Tab type ids "1", "2" and "3", kept parallel to fragmentTitle; the search button sends the
     * one at the current pager index.
     */
    private List<String> id = new ArrayList<>();//标题ID
    /**
     * Group picked in the drawer but not yet confirmed; a tag tap sets it, and rebuilding the
     * group tags resets it to empty.
     */
    private String group_id = "";//商品列表搜索ID
    /**
     * Group titles and ids from the screening reply, at the same index in both; ids must parse as
     * integers because they become Tag ids.
     */
    private List<String> grouptitle = new ArrayList<>();//标题集合
    private List<String> groupid = new ArrayList<>();//标题ID
    private String sort_id = "";//商品列表搜索ID
    /**
     * Sort titles and flags from the reply's order list, index-aligned like the group lists; the
     * flags must also parse as integers.
     */
    private List<String> sorttitle = new ArrayList<>();//标题集合
    private List<String> sortid = new ArrayList<>();//标题ID
    private boolean flag = false;//是否执行刷新方法
    private ProductManageNewGroupAndScreen entity = new ProductManageNewGroupAndScreen();//响应实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_manage_new);
        // Start with no stored filter, so a group or sort confirmed on an earlier visit is not
        // carried into this one.
        LSharePreference.getInstance(context).setString("product_group_id","");
        LSharePreference.getInstance(context).setString("product_sort_id","");
        initToolBar(binding.toolbar);
        // Registered before the request goes out; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initClick();
        requestData();
    }

    private void setTabLayout(Boolean aBoolean){
    }

    /**
     * 点击事件
     */
    private void initClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Only reached once initFragment has run; before that id is empty and the tap does
                // nothing.
                bundle.putString("id",id.get(binding.viewpager.getCurrentItem()));
                bundle.putString("type","");
                StartActivity(ActivityProductManageSearch.class,bundle);
            }
        });
        binding.linChoosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the right drawer and sets the label colour to match what the drawer
                // listener sets, so the colour stays right however the drawer is opened or closed.
                if (binding.drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
                } else {
                    binding.drawerlayout.openDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_price));
                }
            }
        });
        //侧滑控件添加拉出、滑进监听
        binding.drawerlayout.addDrawerListener(new ActionBarDrawerToggle(context, binding.drawerlayout, binding.toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
                String groupid = LSharePreference.getInstance(context).getString("product_group_id");
                String sortid = LSharePreference.getInstance(context).getString("product_sort_id");
                if (groupid.equals("") && !sortid.equals("")){
                    initTagListViewGroup();
                } else if (!groupid.equals("") && sortid.equals("")){
                    initTagListViewSort();
                } else if (groupid.equals("") && sortid.equals("")){
                    initTagListViewGroup();
                    initTagListViewSort();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_price));
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the pending picks and the stored filter, then redraws both tag lists
                // with nothing checked; the visible tab is not reloaded until Confirm.
                group_id = "";
                sort_id = "";
                LSharePreference.getInstance(context).setString("product_group_id","");
                LSharePreference.getInstance(context).setString("product_sort_id","");
                initTagListViewGroup();
                initTagListViewSort();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the pending picks, even empty ones, then resets the visible tab's
                // fragment to page 1 and reloads it. The empty check covers a tap made before the
                // screening reply has built the tabs.
                binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                LSharePreference.getInstance(context).setString("product_group_id",group_id);
                LSharePreference.getInstance(context).setString("product_sort_id",sort_id);
                if (fragmentList.isEmpty()) {
                    return;
                }
                fragmentList.get(binding.viewpager.getCurrentItem()).flag = false;
                fragmentList.get(binding.viewpager.getCurrentItem()).page = 1;
                fragmentList.get(binding.viewpager.getCurrentItem()).startLoad(1);
                fragmentList.get(binding.viewpager.getCurrentItem()).initData();
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Shows the loading indicator; responseSucceed or requestFailure stops it.
        startLoad(1);
        String urlKey = "apps/merchantsProduct/screening?token=" + UserUntil.getToken(context);
        // The reply arrives in responseSucceed, which builds the drawer lists and the tabs.
        httpGetRequset(this, urlKey, ProductManageNewGroupAndScreen.class,null,0);
    }

    /**
     * 加载ViewPager
     */
    private void initFragment() {
        // Titles and ids are appended in step, so index i of each list describes tab i.
        fragmentTitle.add(getString(R.string.tips_product_up));
        id.add("1");
        fragmentTitle.add(getString(R.string.tips_product_sold_out));
        id.add("2");
        fragmentTitle.add(getString(R.string.tips_product_warehouse));
        id.add("3");

        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title",fragmentTitle.get(i));
            bundle.putString("id",id.get(i));
            FragmentProductManageNew fragmentProductManageNew = new FragmentProductManageNew();
            fragmentProductManageNew.setArguments(bundle);
            fragmentList.add(fragmentProductManageNew);
        }
        // The adapter holds these same list objects, so its page count follows fragmentTitle.
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        binding.viewpager.setAdapter(tabAdapter);//给ViewPager设置适配器
        binding.tabs.setupWithViewPager(binding.viewpager);//将TabLayout和ViewPager关联起来。
    }

    /**
     * Tab适配器
     */
    class TabAdapter extends FragmentStatePagerAdapter {

        /**
         * Fragments and titles share indexes; getItem and getPageTitle read the same position from
         * each list.
         */
        private List<FragmentProductManageNew> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentProductManageNew> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // The page count comes from the title list, which initFragment fills to the same
            // length as the fragment list.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }

    @Override
    public void responseSucceed(int type, String result, Object mClass) {
        try {
            // 停止下拉刷新
            stopLoad();
            // org.json is used here only to read code. The string "40000" is taken as success, and
            // only then is the whole body mapped onto the entity; any other code shows the reply's
            // hint instead.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("code").equals("40000")){
                entity = com.alibaba.fastjson.JSONObject.parseObject(result, ProductManageNewGroupAndScreen.class);
                // add(i, …) on lists that are still empty appends in reply order, keeping titles
                // and ids aligned; requestData runs once per activity, so the lists are filled
                // once.
                for (int i=0;i<entity.getList().getGroup_list().size();i++){
                    grouptitle.add(i,entity.getList().getGroup_list().get(i).getTitle());
                    groupid.add(i,entity.getList().getGroup_list().get(i).getGroup_id());
                }
                for (int i=0;i<entity.getList().getOrder_list().size();i++){
                    sorttitle.add(i,entity.getList().getOrder_list().get(i).getTitle());
                    sortid.add(i,entity.getList().getOrder_list().get(i).getFlag());
                }
                initTagListViewGroup();
                initTagListViewSort();
                // Tabs are created only after a successful reply; until then id and fragmentList
                // stay empty and the search and confirm taps return early.
                initFragment();
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Stops the indicator and shows the exception message; this path builds no tabs or tag
        // lists.
        stopLoad();
        Toast(e.getMessage());
    }

    /**
     * 商品分组
     */
    private void initTagListViewGroup() {
        // Every rebuild clears the checked tag and the pending group_id, so the list starts with
        // nothing selected.
        binding.tagviewGroup.clearAllTag();
        group_id = "";
        binding.tagviewGroup.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewGroup.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewGroup.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl,getResources().getColor(R.color.app_text_dark),getResources().getColor(R.color.app_btn));
                // Only the last tapped tag's id is kept, as a decimal string; for example, a tag
                // with id 7 gives "7".
                group_id = tag.getId()+"";
            }
        });
        for (int i=0;i<grouptitle.size();i++){
            Tag tag = new Tag();
            // Integer.parseInt throws NumberFormatException for a non-numeric id, and nothing in
            // this method catches it.
            tag.setId(Integer.parseInt(groupid.get(i)));
            tag.setTitle(grouptitle.get(i));
            tag.setChecked(false);
            binding.tagviewGroup.addTag(tag);
        }
    }

    /**
     * 排序
     */
    private void initTagListViewSort() {
        binding.tagviewSort.clearAllTag();
        // Same reset as the group list: the sort selection starts empty after every rebuild.
        sort_id = "";
        binding.tagviewSort.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewSort.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewSort.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl,getResources().getColor(R.color.app_text_dark),getResources().getColor(R.color.app_btn));
                // Holds the last tapped sort tag's id as a string until Confirm stores it.
                sort_id = tag.getId()+"";
            }
        });
        for (int i=0;i<sorttitle.size();i++){
            Tag tag = new Tag();
            tag.setId(Integer.parseInt(sortid.get(i)));
            tag.setTitle(sorttitle.get(i));
            tag.setChecked(false);
            binding.tagviewSort.addTag(tag);
        }
    }

    /**
     * 事件侦听
     * @param event
     */
    public void onEventMainThread(RefreshProductManageEvent event) {
        if (event.getMsg().equals("VIEW_PAGER_TRUE")){
            setTabLayout(true);
            flag = false;
            binding.viewpager.setScrollable(true);
        } else {
            if (event.getMsg().equals("VIEW_PAGER_REFRESH")){
                fragmentList.get(binding.viewpager.getCurrentItem()).initData();
            } else {
                setTabLayout(false);
                flag = true;
                binding.viewpager.setScrollable(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the stored filter so the next visit starts unfiltered, matching onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LSharePreference.getInstance(context).setString("product_group_id","");
        LSharePreference.getInstance(context).setString("product_sort_id","");
    }
}
