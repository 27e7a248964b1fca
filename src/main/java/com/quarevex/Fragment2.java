/*
 * Shows news categories as swipeable tabs. On activity creation it requests the category list, and
 * when the reply carries code 40000 it parses the reply into mEntity and posts message 1 to
 * mHandler. The handler then calls setData, which builds one FragmentInformation page per
 * category, gives the pages to the ViewPager, and builds a tab strip whose titles follow the same
 * order. The tab strip and pager are bound so that swiping and tapping stay in step. The search
 * button opens ActivitySearchNew with type "news".
 */
package com.quarevex;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivitySearchNew;
import com.adapter.ExamplePagerAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.entity.InformationclassEntity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.Fragment2Binding;

public class Fragment2 extends BaseFragment implements IHttpRequest {
    private Fragment2Binding mBinding = null;
    /**
     * Starts as an empty entity and is replaced only by an accepted category response, so setData
     * reads whatever the last accepted reply held.
     */
    private InformationclassEntity mEntity = new InformationclassEntity();
    // Message 1: category list has been loaded, build the pages
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                setData();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment2,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarCompat2.setStatusBarColor(context);
        initToolBar();
        initData();
        initClick();
    }

    private void initToolBar() {
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
    }

    private void initClick() {
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "news");
                    StartActivity(ActivitySearchNew.class, bundle);
                }
            }
        });

    }

    private void initData() {
        // Both responseSucceed and requestFailure stop the loading indicator started here, so it
        // ends whether the request succeeds or fails.
        startLoad(4);
        // Flag 0 marks this request; responseSucceed ignores the flag because this is the only
        // request issued here.
        httpGetRequset(Fragment2.this, "apps/news/category", null, null, 0);
    }

    /**
     * Copies each category's cid, type, flags and cname into parallel lists, so index j refers to
     * the same category in every list. For example, a reply with two categories yields two
     * bundles, two pages and two tab titles, and tab 0 shows page 0.
     */
    private void setData() {
        List<String> dataName = new ArrayList<>();
        List<String> dataCName = new ArrayList<>();
        List<String> dataId = new ArrayList<>();
        List<String> dataType = new ArrayList<>();
        List<String> dataFlags = new ArrayList<>();
        List<Map<String, Object>> mapList = new ArrayList<>();
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().size(); i++) {
            dataId.add(mEntity.getList().get(i).getCid());
            dataFlags.add(mEntity.getList().get(i).getFlags());
            dataType.add(mEntity.getList().get(i).getType());
            dataCName.add(mEntity.getList().get(i).getCname());
            Map<String, Object> map = new HashMap<>();
            dataName.add(mEntity.getList().get(i).getCname());
            map.put("name", mEntity.getList().get(i).getCname());
            map.put("id", mEntity.getList().get(i).getCid());
            map.put("flags", mEntity.getList().get(i).getFlags());
            map.put("type", mEntity.getList().get(i).getType());
            mapList.add(map);

        }
        // Each page gets its own Bundle with id, type, flags and name, which
        // FragmentInformation.FragmentInformation receives to build that category's page.
        for (int j = 0; j < dataId.size(); j++) {
            Bundle bundle = new Bundle();
            bundle.putString("id", dataId.get(j));
            bundle.putString("type", dataType.get(j));
            bundle.putString("flags", dataFlags.get(j));
            bundle.putString("name", dataCName.get(j));
            android.support.v4.app.Fragment fragment = FragmentInformation.FragmentInformation(bundle);
            fragments.add(fragment);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        // The same dataName list serves as the adapter's titles.
        mBinding.viewpager.setAdapter(new ExamplePagerAdapter(getChildFragmentManager(), dataName,fragments));
        initMagicIndicator3(dataName);
    }

    /**
     * Titles are created on demand by index, so dataName must match the pager's pages in size and
     * order. setData ensures this by passing the same list to both.
     */
    private void initMagicIndicator3(final List<String> dataName) {
        mBinding.magicIndicator3.setBackgroundColor(ContextCompat.getColor(context, R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal and selected colors as the pager scrolls
                // between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.app_text_bar));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_home_color));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(dataName.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the page with the same index.
                        mBinding.viewpager.setCurrentItem(index);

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
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return linePagerIndicator;
            }
        });
        mBinding.magicIndicator3.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the highlighted tab.
        ViewPagerHelper.bind(mBinding.magicIndicator3, mBinding.viewpager);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void responseSucceed(int flag, String response, Object mClass) {
        // The indicator is stopped before parsing, so it ends even when the body is not accepted.
        stopLoad();
        try {
            // If the body is not JSON or has no integer code, a JSONException is thrown and logged
            // below, and no pages are built.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(response);
            if (jsonObject.getInt("code")==40000){
                // The whole response is parsed again with fastjson into the entity. Any other code
                // value leaves the previous mEntity and the pager untouched.
                mEntity = JSON.parseObject(response, InformationclassEntity.class);
                // Hands off to mHandler instead of calling setData directly, so the view work runs
                // on the handler's thread.
                mHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On a network failure the loader is dismissed and no pages or tabs are created.
        stopLoad();
    }
}
