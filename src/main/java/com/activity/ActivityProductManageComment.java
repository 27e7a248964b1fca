/*
 * Shows product comments in three tabs, one FragmentCommentManage per product status id "1", "2"
 * and "3", with a right-hand drawer of group and sort tags fetched from the screening endpoint.
 * onCreate clears the preference keys comment_group_id and comment_sort_id, then requests the
 * filter data. A successful reply fills parallel title and id lists, builds both tag views and
 * only then creates the tabs; a failed request creates the tabs with no filters. Tapping a tag
 * only sets the pending group_id or sort_id; confirm writes them to the preference keys and
 * reloads the visible tab from page 1, and onDestroy clears the keys again.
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
import com.quarevex.FragmentCommentManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityManageCommentBinding;

@NBSInstrumented
public class ActivityProductManageComment extends BaseActivity implements IHttpRequest {
    private ActivityManageCommentBinding binding = null;
    private List<FragmentCommentManage> fragmentList = new ArrayList<>();
    private List<String> fragmentTitle = new ArrayList<>();
    /**
     * Status ids kept in step with fragmentTitle; the search button sends the entry for the
     * visible tab.
     */
    private List<String> id = new ArrayList<>();
    /**
     * Group picked in the drawer but not yet confirmed; it reaches the preference key only through
     * the confirm button.
     */
    private String group_id = "";
    /**
     * grouptitle/groupid and sorttitle/sortid are filled index by index from the same server
     * entries, so position i in each pair describes one tag.
     */
    private List<String> grouptitle = new ArrayList<>();
    private List<String> groupid = new ArrayList<>();
    private String sort_id = "";
    private List<String> sorttitle = new ArrayList<>();
    private List<String> sortid = new ArrayList<>();
    private ProductManageNewGroupAndScreen entity = new ProductManageNewGroupAndScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_manage_comment);
        // Emptying both keys at start means the tabs begin unfiltered, even if earlier values were
        // left behind.
        LSharePreference.getInstance(context).setString("comment_group_id","");
        LSharePreference.getInstance(context).setString("comment_sort_id","");
        initToolBar(binding.toolbar);
        initClick();
        requestData();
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
        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Bundle bundle = new Bundle();
                // Until initFragment has run, id is empty and search does nothing; the exit call
                // keeps the trace enter and exit calls paired on this early return.
                if (id.isEmpty()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                bundle.putString("id", id.get(binding.viewpager.getCurrentItem())); // 商品状态：1：上架，2：下架，3：仓库
                bundle.putString("type", "comment");
                StartActivity(ActivityProductManageSearch.class, bundle);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.linChoosetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (binding.drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
                } else {
                    binding.drawerlayout.openDrawer(Gravity.RIGHT);
                    binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_price));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // The toggle is used here only for its callbacks, to recolour the filter label and to drop
        // unconfirmed picks when the drawer closes.
        binding.drawerlayout.addDrawerListener(new ActionBarDrawerToggle(context, binding.drawerlayout, binding.toolbar,
                R.string.open, R.string.close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                binding.tvChoosetype.setTextColor(getResources().getColor(R.color.app_text_dark));
                String groupid = LSharePreference.getInstance(context).getString("comment_group_id");
                String sortid = LSharePreference.getInstance(context).getString("comment_sort_id");
                // An empty stored key means any tag picked for that list was never confirmed, so
                // the pending id is cleared and those tags are redrawn unchecked. Stored group ""
                // with stored sort "5" resets only the group list; when both keys hold values, no
                // branch runs and the pending picks stay.
                if (groupid.equals("")&&!sortid.equals("")){
                    group_id = "";
                    initTagListViewGroup();
                }else if(!groupid.equals("")&&sortid.equals("")){
                    sort_id = "";
                    initTagListViewSort();
                }else if(groupid.equals("")&&sortid.equals("")){
                    group_id = "";
                    sort_id = "";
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
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Reset clears the pending and stored values together but does not reload the tab;
                // the list changes only after confirm.
                group_id = "";
                sort_id = "";
                LSharePreference.getInstance(context).setString("comment_group_id","");
                LSharePreference.getInstance(context).setString("comment_sort_id","");
                initTagListViewGroup();
                initTagListViewSort();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                binding.drawerlayout.closeDrawer(Gravity.RIGHT);
                LSharePreference.getInstance(context).setString("comment_group_id", group_id);
                LSharePreference.getInstance(context).setString("comment_sort_id", sort_id);
                // Only the visible tab is reset to page 1 and reloaded; the other tabs are not
                // touched here. fragmentList is still empty until the filter request has succeeded
                // or failed.
                if (!fragmentList.isEmpty()) {
                    fragmentList.get(binding.viewpager.getCurrentItem()).flag = false;
                    fragmentList.get(binding.viewpager.getCurrentItem()).page = 1; // 页数
                    fragmentList.get(binding.viewpager.getCurrentItem()).startLoad(1);
                    fragmentList.get(binding.viewpager.getCurrentItem()).initData();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }

    private void requestData() {
        startLoad(1);
        String url = "apps/merchantsProduct/screening?token=" + UserUntil.getToken(context);
        // The reply arrives in responseSucceed, which does not check type because this is the only
        // request sent.
        httpGetRequset(this, url, ProductManageNewGroupAndScreen.class, null, 0);
    }

    /**
     * Titles, ids and fragments are appended, so a second call would add three more tabs.
     */
    private void initFragment() {
        fragmentTitle.add(getString(R.string.tips_product_up));
        id.add("1"); // 商品状态：1：上架，2：下架，3：仓库
        fragmentTitle.add(getString(R.string.tips_product_sold_out));
        id.add("2"); // 商品状态：1：上架，2：下架，3：仓库
        fragmentTitle.add(getString(R.string.tips_product_warehouse));
        id.add("3"); // 商品状态：1：上架，2：下架，3：仓库
        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragmentTitle.get(i));
            bundle.putString("id", id.get(i));
            FragmentCommentManage fragment = new FragmentCommentManage();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        ActivityProductManageComment.TabAdapter tabAdapter = new ActivityProductManageComment.TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        binding.viewpager.setAdapter(tabAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            stopLoad();
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(s);
            // getString throws JSONException if "code" or "hint" is missing; the catch then leaves
            // the screen with no tabs or tags.
            if (jsonObject.getString("code").equals("40000")) {
                entity = com.alibaba.fastjson.JSONObject.parseObject(s, ProductManageNewGroupAndScreen.class);
                for (int i = 0; i < entity.getList().getGroup_list().size(); i++) {
                    // On lists that start empty, add(i, ...) acts as an append, so each index
                    // follows the server order.
                    grouptitle.add(i, entity.getList().getGroup_list().get(i).getTitle());
                    groupid.add(i, entity.getList().getGroup_list().get(i).getGroup_id());
                }

                for (int i = 0; i < entity.getList().getOrder_list().size(); i++) {
                    sorttitle.add(i, entity.getList().getOrder_list().get(i).getTitle());
                    sortid.add(i, entity.getList().getOrder_list().get(i).getFlag());
                }
                initTagListViewGroup();
                initTagListViewSort();
                // Fragments are created only after the filter request finishes; if it fails they
                // are built without filter data.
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
        stopLoad();
        Toast(e.getMessage());
        // Tabs are still created when the network request fails, but the drawer shows no tags.
        initFragment();
    }

    private void initTagListViewGroup() {
        // Clearing first means a reset or drawer close can call this again without duplicating
        // tags; the click listener is replaced on each call.
        binding.tagviewGroup.clearAllTag();
        binding.tagviewGroup.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewGroup.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewGroup.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl,
                        getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
                // The tapped tag's numeric id is stored as text, so id 12 becomes "12".
                group_id = tag.getId() + "";
            }
        });
        for (int i = 0; i < grouptitle.size(); i++) {
            Tag tag = new Tag();
            // Each group id has to be a numeric string, or Integer.parseInt throws
            // NumberFormatException.
            tag.setId(Integer.parseInt(groupid.get(i)));
            tag.setTitle(grouptitle.get(i));
            tag.setChecked(false);
            binding.tagviewGroup.addTag(tag);
        }
    }

    private void initTagListViewSort() {
        binding.tagviewSort.clearAllTag();
        binding.tagviewSort.initStyle(R.layout.tag, R.drawable.tag_bg);
        binding.tagviewSort.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                binding.tagviewSort.setCheckedTag(tagView, tag, R.drawable.bg_btndark, R.drawable.tagl,
                        getResources().getColor(R.color.app_text_dark), getResources().getColor(R.color.app_btn));
                // sort_id holds the tapped order entry's flag as text; like group ids, the flags
                // have to parse as integers below.
                sort_id = tag.getId() + "";
            }
        });
        for (int i = 0; i < sorttitle.size(); i++) {
            Tag tag = new Tag();
            tag.setId(Integer.parseInt(sortid.get(i)));
            tag.setTitle(sorttitle.get(i));
            tag.setChecked(false);
            binding.tagviewSort.addTag(tag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing on destroy means the next visit to this screen starts without this visit's
        // filters.
        LSharePreference.getInstance(context).setString("comment_group_id","");
        LSharePreference.getInstance(context).setString("comment_sort_id","");
    }

    /**
     * Pages over the shared fragmentList; the count comes from the title list, which initFragment
     * keeps the same length as fragmentList.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        private List<FragmentCommentManage> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<FragmentCommentManage> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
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
}
