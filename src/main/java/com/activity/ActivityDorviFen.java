/*
 * Loads the circle categories from apps/circle/category and, for each returned id and title,
 * builds a FragmentDorviFen page in a ViewPager with a MagicIndicator tab strip above it. The id
 * of the page on screen is stored in LSharePreference under "fragment_cicle_id", first in
 * initFragment and then on every page change. RefreshDorviFenEvent messages from the EventBus
 * either refresh the current page or hide and show the publish button. Registration with the
 * EventBus happens in onCreate and is undone in onDestroy. A failed load shows a retry layout
 * whose button requests the categories again.
 */
package com.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.dorvifen.RefreshDorviFenEvent;
import com.quarevex.FragmentDorviFen;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityDorviFenBinding;

/**
 * 商圈: one FragmentDorviFen page per circle category, as the home tab shows it, with a back button.
 */
public class ActivityDorviFen extends BaseActivity implements IHttpRequest {

    /**
     * Set once in onCreate; every later view access goes through it.
     */
    private ActivityDorviFenBinding binding = null;
    /**
     * title and id are parallel lists: index i of each describes page i, and fragmentlist holds
     * that page's fragment at the same index.
     */
    private List<String> title = new ArrayList<>();
    private List<String> id = new ArrayList<>();
    private List<FragmentDorviFen> fragmentlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle);
        EventBus.getDefault().register(this);
        LSharePreference.getInstance(context).setString("draftStr", "");
        initToolBar(binding.toolbar);
        initClick();
        requestData();
    }

    private void initClick() {
        // The retry button lives in the layout that requestFailure shows and responseSucceed
        // hides.
        binding.include.btnOk.setOnClickListener(v -> requestData());
        binding.search.setOnClickListener(view -> {
            // The search screen opens only when CommonUntil.onClick() returns false, and it is
            // told to search the circle.
            if (!CommonUntil.onClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "circle");
                StartActivity(ActivitySearchNew.class, bundle);
            }
        });
        binding.publish.setOnClickListener(view -> {
            // Publishing also requires UserUntil.isLogin to return true.
            if (!CommonUntil.onClick() && UserUntil.isLogin(context)) {
                StartActivity(ActivityDorviFenPublishNew.class);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change shows the button again, undoing an earlier "activity_hide"
                // event.
                binding.publish.setVisibility(View.VISIBLE);
                // FragmentDorviFen only reacts to the keyboard on the page whose id is stored here.
                LSharePreference.getInstance(context).setString("fragment_cicle_id", id.get(position));
            }
        });
    }

    private void requestData() {
        startLoad(1);
        // Request type 0 is the only request this screen makes, so responseSucceed does not check
        // the type.
        httpGetRequset(this, "apps/circle/category", null, null, 0);
    }

    /**
     * Each fragment gets its category id and the type "activity" as arguments, in the order the
     * categories arrived.
     */
    private void initFragment() {
        for (int i = 0; i < id.size(); i++) {
            FragmentDorviFen fragmentDorviFen = new FragmentDorviFen();
            Bundle bundle = new Bundle();
            bundle.putString("id", id.get(i));
            bundle.putString("type", "activity");
            fragmentDorviFen.setArguments(bundle);
            fragmentlist.add(fragmentDorviFen);
        }
        // The first id is stored here because the page-change listener fires only when the page
        // changes, not for page 0 at start. An empty category list stores nothing.
        if (id.size() > 0) {
            LSharePreference.getInstance(context).setString("fragment_cicle_id", id.get(0));
        }
        // The adapter reads fragmentlist and title, so both must be filled before it is set.
        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        initMagicIndicator();
    }

    /**
     * FragmentPagerAdapter asks getItem only for pages it has not created yet; the fragments
     * themselves are built ahead of time in initFragment.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title.get(position);
        }
    }

    /**
     * The tab strip counts its tabs from title. Each title fades between the normal and selected
     * colours, and a tap on a title moves the pager to that index. ViewPagerHelper.bind keeps the
     * strip in step when the user swipes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.app_text_bar));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                titleView.setTextSize(16);
                titleView.setText(title.get(index));
                titleView.setOnClickListener(v -> binding.viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });
        binding.magicIndicator3.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator3, binding.viewpager);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Any successful response hides the retry layout, whatever its code.
        binding.include.layout.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject(s);
            // Only code 40000 builds pages; any other code shows the server's hint.
            if (json.optInt("code") == 40000) {
                // Each item must have both "title" and "id". A missing field throws JSONException,
                // which is caught and printed, and no pages are built.
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    title.add(item.getString("title"));
                    id.add(item.getString("id"));
                }
                initFragment();
            } else {
                Toast(json.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        binding.include.layout.setVisibility(View.VISIBLE);
    }

    /**
     * EventBus calls this method on the main thread. An empty message refreshes the fragment on
     * screen, but only once pages exist. The other two messages hide or show the publish button.
     */
    public void onEventMainThread(RefreshDorviFenEvent event) {
        if (event.getMsg().equals("") && fragmentlist.size() > 0) {
            fragmentlist.get(binding.viewpager.getCurrentItem()).onrefresh();
        } else if (event.getMsg().equals("activity_hide")) {
            binding.publish.setVisibility(View.GONE);
        } else if (event.getMsg().equals("activity_show")) {
            // The button reappears after a 500 ms delay.
            new Handler().postDelayed(() -> binding.publish.setVisibility(View.VISIBLE), 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
