/*
 * Shows circle categories as a tabbed pager of FragmentDorviFen pages, with a search button and a
 * publish button. After the activity is created, the fragment clears the stored draft, wires the
 * click handlers and requests the category list. A successful response fills the parallel title
 * and id lists and posts message 1 to the handler, which builds one page per id, sets the pager
 * adapter and binds the tab strip. The selected category id is kept in shared preferences under
 * "fragment_cicle_id". EventBus events refresh the visible page or hide and show the publish
 * button.
 */
package com.quarevex;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivitySearchNew;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.dorvifen.RefreshDorviFenEvent;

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
import org.obvaren.eswp.databinding.Fragment4Binding;

public class Fragment4 extends BaseFragment implements IHttpRequest {

    /**
     * Assigned in onCreateView; every other method reaches its views through it, so none of them
     * may run before the view is inflated.
     */
    public Fragment4Binding binding = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment4, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets onEventMainThread receive RefreshDorviFenEvent; this registration is balanced by
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Clears any saved draft each time the host activity is created.
        LSharePreference.getInstance(context).setString("draftStr", "");
        initToolBar();
        initClick();
        requestData();
    }

    private void initToolBar(){
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context,R.color.app_bar));
    }

    private void initClick(){
        // The retry button sits in the include layout that requestFailure shows; pressing it asks
        // for the category list again.
        binding.include.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoad(1);
                requestData();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when CommonUntil.onClick() returns false; the publish button uses the
                // same check.
                if(!CommonUntil.onClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "circle");
                    StartActivity(ActivitySearchNew.class, bundle);
                }
            }
        });
        binding.publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonUntil.onClick()) {
                    // The publish screen opens only when UserUntil.isLogin reports a logged-in
                    // user.
                    if(UserUntil.isLogin(context)) {
                        StartActivity(ActivityDorviFenPublishNew.class);
                    }
                }
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A "fragment_hide" event may have hidden the publish button, so changing pages
                // shows it again.
                if(binding.publish.getVisibility() == View.GONE){
                    binding.publish.setVisibility(View.VISIBLE);
                }
                // Reads the pager's current item rather than the position argument. Page i was
                // built from id.get(i), so this stores the id of the category now shown.
                LSharePreference.getInstance(context).setString("fragment_cicle_id",id.get(binding.viewpager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * title and id are filled together in responseSucceed, so index i in each list describes the
     * same category and page i of fragmentlist.
     */
    private List<String> title = new ArrayList<>();
    public List<FragmentDorviFen> fragmentlist = new ArrayList<>();
    private List<String> id = new ArrayList<>();

    /**
     * Only message 1 is handled, and it builds the pages; any other what value is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                initFragment();
            }
        }
    };

    private void initFragment(){
        // For example, a response with ids "a" and "b" yields two pages whose arguments are id "a"
        // and id "b", both with type "fragment".
        for (int i = 0; i < id.size(); i++){
            FragmentDorviFen fragmentDorviFen = new FragmentDorviFen();
            Bundle bundle = new Bundle();
            bundle.putString("id",id.get(i));
            bundle.putString("type","fragment");
            fragmentDorviFen.setArguments(bundle);
            fragmentlist.add(fragmentDorviFen);
        }
        // When the response list is empty, no id is stored and the pager gets an adapter with zero
        // pages.
        if(id.size() > 0){
            LSharePreference.getInstance(context).setString("fragment_cicle_id",id.get(0));
        }
        // The pages are nested in this fragment, so they use the child fragment manager. The
        // adapter keeps the same list objects that this fragment owns.
        binding.viewpager.setAdapter(new ExamplePagerAdapter(getChildFragmentManager(),title,fragmentlist));
        initMagicIndicator3(title);
    }

    private void requestData(){
        startLoad(1);
        String url = "apps/circle/category";
        // Request code 0; the result comes back through responseSucceed or requestFailure on this
        // fragment.
        httpGetRequset(this,url,null,null,0);
    }

    /**
     * Pager adapter that pairs each category title with its FragmentDorviFen page by position.
     */
    class ExamplePagerAdapter extends FragmentPagerAdapter {
        /**
         * getPageTitle indexes this list by pager position, so it must hold at least as many
         * titles as mDataList holds pages.
         */
        private List<String> mName ;
        private List<FragmentDorviFen> mDataList;

        public ExamplePagerAdapter(FragmentManager fragmentManager,
                                   List<String> name,List<FragmentDorviFen> dataList) {
            super(fragmentManager);
            this.mName = name;
            this.mDataList = dataList;
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages instead of throwing.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return  mDataList.get(position);
        }

        /**
         * 此方法用来显示tab上的名字
         */
        @Override
        public CharSequence getPageTitle(int position) {

            return mName.get(position);
        }

    }

    /**
     * Builds the tab strip. Clicking a tab selects the matching pager page, and
     * ViewPagerHelper.bind keeps the strip following swipes. For example, tapping tab 1 calls
     * setCurrentItem(1), which fires onPageSelected and stores id.get(1).
     */
    private void initMagicIndicator3(final List<String> dataName) {
        binding.magicIndicator3.setBackgroundColor(ContextCompat.getColor(context,R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends from the normal colour to the selected colour as the
                // pages scroll.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context,R.color.app_text_bar));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context,R.color.app_home_color));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(dataName.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ContextCompat.getColor(context,R.color.app_home_color));
                return linePagerIndicator;
            }
        });
        binding.magicIndicator3.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator3, binding.viewpager);
    }

    @Override
    public void responseSucceed(int requestCode, String str, Object object) {
        // The retry layout is hidden on every successful HTTP response, even when the server code
        // reports an error.
        binding.include.layout.setVisibility(View.GONE);
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only code 40000 counts as success. Any other code shows the server's hint and builds
            // no pages.
            if(jsonObject.optInt("code") == 40000){
                JSONArray array = jsonObject.getJSONArray("list");
                for(int i = 0;i < array.length();i++){
                    JSONObject json = (JSONObject) array.get(i);
                    title.add(json.getString("title"));
                    id.add(json.getString("id"));
                }
                // Page building is left to the handler message instead of being called directly
                // from this callback.
                handler.sendEmptyMessage(1);
            }else{
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            // Parse errors are only printed. Entries added before the failing one stay in the
            // lists, and no pages are built.
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        // Shows the retry layout; its btnOk sends the request again.
        binding.include.layout.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(RefreshDorviFenEvent event) {
        // An empty message refreshes only the page currently shown; it indexes fragmentlist by the
        // pager position, so it does nothing until the pages are built.
        if(event.getMsg().equals("")){
            // Indexes fragmentlist by the pager position. The size check makes this do nothing
            // until initFragment has built the pages.
            if(binding.viewpager.getCurrentItem() < fragmentlist.size()) {
                fragmentlist.get(binding.viewpager.getCurrentItem()).onrefresh();
            }
        }
        else if(event.getMsg().equals("fragment_hide")) {
            // The button stays hidden until a "fragment_show" event arrives or the user changes
            // page.
            binding.publish.setVisibility(View.GONE);
        }
        else if(event.getMsg().equals("fragment_show")){
            // Shows the button again after a 500 ms delay; any message not matched above is
            // ignored.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    binding.publish.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated, so a destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

}
