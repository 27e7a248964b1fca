/*
 * Shows news categories as swipeable tabs, each backed by a FragmentInformation page, after
 * fetching the category list from "apps/news/category". onCreate binds the views, reads an
 * optional category id from the intent extras and starts the request. A successful response with
 * code 40000 is parsed into mEntity, and a message to mHandler runs setData, which builds the
 * pages and the tab indicator. When an id was passed in, the pager opens on the matching category
 * and that page is told to load its data at once.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.adapter.ExamplePagerAdapter;
import com.adapter.InformationclassAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.custom.PagerSlidingTabStrip;
import com.entity.InformationclassEntity;
import com.quarevex.FragmentInformation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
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

@NBSInstrumented
public class ActivityInformations extends BaseActivity implements IHttpRequest{
    /**
     * Starts empty and is replaced by responseSucceed with the parsed category list; setData reads
     * every category from it.
     */
    private InformationclassEntity mEntity=new InformationclassEntity();
    private Toolbar mToolbar=null;
    private ViewPager mViewPager=null;
    private PagerSlidingTabStrip mPagerSlidingTabStrip=null;
    /**
     * Empty means no category was requested. initBundel keeps it empty if the extras lack
     * "id".
     */
    private String mId="";
    /**
     * Index of the category whose cid equals mId; it keeps the default 0 when nothing matches, so
     * the first tab is then shown.
     */
    private int pos;
    /**
     * Filled only when mId is non-empty, so that setData can reach the selected fragment and call
     * getData on it.
     */
    private List<FragmentInformation>fragmentss=new ArrayList<>();
    private ImageView mImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informations);
        mToolbar=(Toolbar)findViewById(R.id.toolbar);
        mViewPager=(ViewPager)findViewById(R.id.viewpager);
        mPagerSlidingTabStrip=(PagerSlidingTabStrip)findViewById(R.id.tabstrip);
        mImageView=(ImageView)findViewById(R.id.iv_img);
        initToolBar(mToolbar,getResources().getString(R.string.title_information),mImageView);
        initBundel();
        initData();
    }

    private void initBundel() {
        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        if(bundle!=null){
            mId=bundle.getString("id","");
        }
    }

    private void initData() {
        // The loading indicator started here is stopped by both responseSucceed and
        // requestFailure.
        startLoad(4);
        httpGetRequset(this, "apps/news/category",null, null,0);
    }

    /**
     * Turns mEntity's categories into one fragment per category, in list order, and sets the pager
     * adapter. The adapter depends on whether a category was requested. It must run after mEntity
     * is filled.
     */
    private void setData() {
        List<String> dataName= new ArrayList<>();
        List<String> dataCName= new ArrayList<>();
        List<String> dataId= new ArrayList<>();
        List<String> dataType= new ArrayList<>();
        List<String> dataFlags= new ArrayList<>();
        List<Map<String,Object>> mapList=new ArrayList<>();
        List<Fragment> fragments=new ArrayList<>();
        // If several categories share mId, the last match wins; for example, mId "7" with cids
        // "3", "7", "9" gives pos 1.
        for(int i=0;i<mEntity.getList().size();i++){
            if(!mId.equals("")){
                if(mId.equals(mEntity.getList().get(i).getCid())){
                    pos=i;
                }
            }
            dataId.add(mEntity.getList().get(i).getCid());
            dataFlags.add(mEntity.getList().get(i).getFlags());
            dataType.add(mEntity.getList().get(i).getType());
            dataCName.add(mEntity.getList().get(i).getCname());
            // Each map also collects name, id, flags and type, but mapList is not read after this
            // loop.
            Map<String,Object> map=new HashMap<>();
            dataName.add(mEntity.getList().get(i).getCname());
            map.put("name",mEntity.getList().get(i).getCname());
            map.put("id",mEntity.getList().get(i).getCid());
            map.put("flags",mEntity.getList().get(i).getFlags());
            map.put("type",mEntity.getList().get(i).getType());
            mapList.add(map);
        }
        // Each page gets its category's id, type, flags and name as arguments, at the same index
        // as its tab title in dataName.
        for(int j=0;j<dataId.size();j++){
            Bundle bundle = new Bundle();
            bundle.putString("id", dataId.get(j));
            bundle.putString("type", dataType.get(j));
            bundle.putString("flags", dataFlags.get(j));
            bundle.putString("name", dataCName.get(j));
            // With no requested category the plain fragments list and ExamplePagerAdapter are
            // used; otherwise the fragments are kept in fragmentss for InformationclassAdapter.
            if(mId.equals("")){
                fragments.add(FragmentInformation.FragmentInformation(bundle));
            }else{
                fragmentss.add((FragmentInformation) FragmentInformation.FragmentInformation(bundle));
            }
        }
        if(mId.equals("")){
            mViewPager.setAdapter(new ExamplePagerAdapter(getSupportFragmentManager(), dataName,fragments));
        }else{
            mViewPager.setAdapter(new InformationclassAdapter(getSupportFragmentManager(), dataName,fragmentss));
            // Jumps to the requested tab and triggers that fragment's getData directly instead of
            // waiting for a swipe.
            mViewPager.setCurrentItem(pos);
            mViewPager.setOffscreenPageLimit(pos);
            fragmentss.get(pos).getData();
        }
        initMagicIndicator3(dataName);
    }

    /**
     * 标题栏指示器设置
     */
    private void initMagicIndicator3(final List<String> dataName) {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context,R.color.app_backgroud_white));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context,R.color.app_text_bar));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context,R.color.app_home_color));
                simplePagerTitleView.setText(dataName.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a title moves the pager to that index; ViewPagerHelper keeps
                        // the strip in step when the user swipes instead.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, not the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context,R.color.app_home_color));

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Built with no Looper argument, so it delivers to the thread that created the activity;
     * message 1 makes setData run there and touch the views.
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                setData();
            }
        }
    };

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        JSONObject object= null;
        try {
            object = NBSJSONObjectInstrumentation.init(s);
            // Only code 40000 counts as success. Any other code leaves mEntity unchanged and
            // builds no tabs.
            if(object.getInt("code")==40000){
                mEntity= JSON.parseObject(s,InformationclassEntity.class);
                mHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
    }

}
