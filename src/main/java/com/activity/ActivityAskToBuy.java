/*
 * Shows one company's buy and supply listings in two tabs, with the company's header above them.
 * onCreate reads the company id from the launching intent and builds one FragmentNeedListState per
 * tab, with state "1" or "2". It then requests the company data. A successful reply fills the
 * header, attaches the pager adapter and links the tabs. The selected tab index is kept in mFlag
 * and sent with the id when the manage button opens ActivityAskToBuyManage.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.AskToBuyEntity;
import com.quarevex.FragmentNeedListState;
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
import org.obvaren.eswp.databinding.ActivityAskToBuyBinding;

/**
 * 求购信息列表
 */

@NBSInstrumented
 public class ActivityAskToBuy extends BaseActivity implements IHttpRequest{
    private ActivityAskToBuyBinding mBinding=null;
    /**
     * Takes the intent's "id" extra when extras exist and stays empty otherwise; it goes into the
     * request URL and every fragment's arguments.
     */
    private String mCompanyId="";
    /**
     * Never changed here, so the request always asks for page 1.
     */
    private int page=1;
    /**
     * Replaced by the parsed reply before setInitView reads it.
     */
    private AskToBuyEntity mEntity=new AskToBuyEntity();
    /**
     * Tab titles; the length of this array sets how many fragments initBundle builds and how many
     * pages the adapter reports.
     */
    private String[] mString={"求购","供应"};
    /**
     * Index of the selected tab, 0 until the user switches pages, forwarded as "flag".
     */
    private int mFlag=0;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_ask_to_buy);
         initToolBar(mBinding.toolbar);
       startLoad(2);
        // Must run before initData, because the URL needs mCompanyId, and before the reply
        // arrives, because responseSucceed hands mFragments to the adapter.
        initBundle();
        initData();
        initClick();
    }

    private void initClick() {
        // Forwards the company id and the current tab index, so the manage screen opens on the
        // matching side.
        mBinding.toButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                NBSEventTraceEngine.onClickEventEnter(v,this);
                Bundle bundle=new Bundle();
                    bundle.putString("id",mCompanyId);
                    bundle.putInt("flag",mFlag);
                    StartActivity(ActivityAskToBuyManage.class,bundle);
                NBSEventTraceEngine.onClickEventExit();}


        });
        mBinding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected position is kept; scroll callbacks are left empty.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);mFlag=position;
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        // With id "7" the path is "apps/company/needList?id=7&token=<token>&page=1&state=1"; state
        // is fixed at 1 whichever tab is shown.
        String utl="apps/company/needList?id="+mCompanyId+"&token="+UserUntil.getToken(context)+"&page="+page+"&state=1";
        httpGetRequset(this,utl,null,null,0);

    }

    private void initBundle() {
        Intent intent=getIntent();
        Bundle bundle=   intent.getExtras();
          if (bundle!=null)
              mCompanyId=bundle.getString("id");

          mFragments=new ArrayList<>();
         for (int i=0;i<mString.length;i++){
             FragmentNeedListState mf=new FragmentNeedListState();
             Bundle bu=new Bundle();
             bu.putString("id",mCompanyId);
            // Tab 0 ("求购") gets state "1" and tab 1 ("供应") gets state "2".
            if (i==0){
                bu.putString("state","1");
            }
            else {
                bu.putString("state","2");
            }
             mf.setArguments(bu);
             mFragments.add(mf);
         }
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject=NBSJSONObjectInstrumentation.init(s);
            // The code is compared as the string "40000". The adapter and tabs are attached only
            // on success, so a failed reply leaves the pager empty.
            if (jsonObject.optString("code").equals("40000")){
            mEntity=JSON.parseObject(s,AskToBuyEntity.class);
            setInitView();
            mBinding.vpPager.setAdapter(new MyViewPager(getSupportFragmentManager(),mFragments));
            mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);

            }
            else {
                // getString throws JSONException when "hint" is absent, and the catch below
                // swallows it.
                Toast(jsonObject.getString("hint").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestFailure(Request request, IOException e) {
        stopLoad();
        Toast("网络请求失败");
    }

    void  setInitView(){
        // The button is only ever made visible here, when the edit code is "40012"; otherwise it
        // keeps its layout visibility.
        if (mEntity.getList().getCompany_info().getEdit_code().equals("40012")){
                mBinding.toButton.setVisibility(View.VISIBLE);
        }
        // An empty background URL falls back to a bundled drawable instead of loading an image.
        if (mEntity.getList().getCompany_info().getBgimg().equals("")){
            mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
        }
        else {
            LoadImage(mBinding.ivImage,mEntity.getList().getCompany_info().getBgimg());
        }
        if (mEntity.getList().getCompany_info().getLogo().equals("")){
            mBinding.ivHead.setBackgroundResource(R.mipmap.ic_pic);
        }
        else {
            LoadImage(mBinding.ivHead,mEntity.getList().getCompany_info().getLogo());
        }
          mBinding.tvCompanyName.setText(mEntity.getList().getCompany_info().getName());
    }
    private class MyViewPager extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public MyViewPager(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            this.mFragments=mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Guards a null list by reporting no pages.
            return mFragments==null?0:mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles index mString, which stays aligned with the fragments because both come from
            // mString.length.
            return mString[position];
        }
    }




}
