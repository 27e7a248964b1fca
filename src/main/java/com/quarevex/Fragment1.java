/*
 * Drives the app's home screen: it requests the paged home feed, caches the first page's raw JSON,
 * and shows it as a RecyclerView of sections with a carousel header and a toolbar styled from
 * navigation items. Every request carries a type number, and the shared HTTP callbacks branch on
 * it: type 0 is the feed, and type 2 is the start-up payload, which can wipe the app's caches. The
 * page field is shared by pull-to-refresh, load-more and the URL builder; page 1 rebuilds the
 * adapter and later pages append to it. An AMap location client fills the city label and stores
 * latitude and longitude in shared preferences, stopping after the first successful fix. initView
 * creates the cache, the sign-in helper and the refresh listener that the response and refresh
 * paths rely on.
 */
package com.quarevex;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityMyMessage;
import com.activity.ActivitySearchNew;
import com.activity.ActivityShoppingCar;
import com.activity.mapactivity.ActivityOverlayMap;
import com.adapter.homeadapter.HomeNewAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.blankj.utilcode.utils.CleanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.ACache;
import com.entity.HomeNewEntity;
import com.module.SignIn.SignIn;
import com.services.LocationService;
import com.youth.banner.listener.OnBannerClickListener;
import com.zxing.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.Fragment1Binding;
import org.obvaren.eswp.databinding.HomeCarouselBinding;

/**
 * Acts as its own HTTP callback, refresh listener, location listener, banner click listener and
 * load-more listener, so all of these callbacks share the fields below.
 */
public class Fragment1 extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, AMapLocationListener, OnBannerClickListener, BaseQuickAdapter.RequestLoadMoreListener {
   private Fragment1Binding mBinding = null;
   private HomeNewEntity mEntity = null;
   private HomeNewAdapter mAdapter = null;
   /**
    * Current feed page, starting at 1; it is reset to 1 on refresh and incremented before each
    * load-more request.
    */
   private int page = 1;
   /**
    * Relative feed path; initData appends the page number and, when a token exists, a token
    * parameter.
    */
   private static final String url = "apps/index/index?page=";//首页
   private LocationService mLocationService;
   private AMapLocationClientOption mLocationOption = null;
   private AMapLocationClient mLocationClient = null;
   private HomeCarouselBinding mHeadBinding = null;
   private SignIn signIn;
   /**
    * Sections currently shown; getData replaces it with the first page's list, and later pages are
    * appended to it.
    */
   private List<HomeNewEntity.ListBean.SectionBean> mList = new ArrayList<>();
   /**
    * Navigation items from the feed; initWebName reads positions 0, 1 and 2, and setClicks maps
    * taps to positions 0 to 2.
    */
   private List<HomeNewEntity.ListBean.NavigationBean.NavigationItemsBean> mListNaviat = new ArrayList<>();
   /**
    * Disk cache created in initView; it holds the raw first-page JSON under the key "Fragment1"
    * and the start payload under "ActivityWelcome".
    */
   private ACache mAcache = null;
   private String home1json;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment1, container, false);
      return mBinding.getRoot();
   }

   /**
    * Shows the loading state first, then starts location, sets up the views and cache, sends the
    * first feed request and wires the clicks.
    */
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      StatusBarCompat2.setStatusBarColor(context);
      startLoad(1);
      initLoc();
      initView();
      initData();
      initClick();
   }

   /**
    * Sends the start-up request with type 2, so its body is handled by the type-2 branch of
    * responseSucceed.
    */
   private void initStrat() {
      OkHttp.GetRequset(this, "apps/start/index", null, null, 2);
   }

   /**
    * Renders the first page from the cached JSON without a request; if nothing is cached, it shows
    * loading and fetches instead. A cached body is parsed into the entity only when its code field
    * equals the expected value.
    */
   private void initJson() {
      home1json = mAcache.getAsString("Fragment1");
      if (home1json == null) {
         startLoad(4);
         initData();
      } else {
         try {
            stopLoad();
            JSONObject json = new JSONObject(home1json);
            if (json.optString("code").equals("40000")) {
               mEntity = JSON.parseObject(home1json, HomeNewEntity.class);
               getData();
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }
   }


   /**
    * Rebuilds the list from mEntity and replaces the adapter. The carousel header must be inflated
    * here before initCarousel binds banner data into mHeadBinding.
    */
   private void getData() {
      mList = mEntity.getList().getSection();
      mListNaviat = mEntity.getList().getNavigation().getNavigation_items();
      mAdapter = new HomeNewAdapter(context, mList, null);
      mAdapter.addHeaderView(getHadeView());
      mBinding.rvView.setAdapter(mAdapter);
      initWebName();
      initCarousel();
   }

   /**
    * Inflates the carousel header and keeps its binding in mHeadBinding, which initCarousel and
    * onDestroy use later.
    */
   private View getHadeView() {
      View view = View.inflate(context, R.layout.home_carousel, null);
      mHeadBinding = DataBindingUtil.bind(view);
      return view;
   }

   /**
    * CommonUntil.onClick() returning true suppresses the tap, which guards against repeated taps
    * opening a screen twice. The retry button on the error layout reloads the current page.
    */
   private void initClick() {
      mBinding.include.btnOk.setOnClickListener(v -> {
         startLoad(1);
         initData();
      });
      mBinding.rIvmessage.setOnClickListener(v -> {
         if (!CommonUntil.onClick()) {
            setClicks(2);
         }

      });
      mBinding.ivZxing.setOnClickListener(v -> {
         if (!CommonUntil.onClick()) {
            StartActivity(CaptureActivity.class);
         }

      });
      mBinding.llLoc.setOnClickListener(v -> {
         if (!CommonUntil.onClick()) {
            setClicks(0);
         }

      });
      mBinding.tvSou.setOnClickListener(v -> {
         if (!CommonUntil.onClick()) {
            setClicks(1);
         }

      });
      // Tapping the sign-in banner signs in only when the user is logged in, and hides the banner
      // after that.
      mBinding.relBottom.setOnClickListener(v -> {
         if (UserUntil.isLogin(context)) {
            signIn.initData();
            mBinding.relBottom.setVisibility(View.GONE);
         }

      });
      mBinding.imgClose.setOnClickListener(v -> {
         mBinding.relBottom.setVisibility(View.GONE);
      });
   }

   /**
    * Position 0 is the location area, 1 the search bar and 2 the message icon; the item's
    * href_model, not its position, chooses the screen that opens. Message and sign_in do nothing
    * for a user who is not logged in.
    */
   private void setClicks(int po) {
      // po indexes mListNaviat directly; before the first page has loaded the list is empty, and a
      // click then does nothing.
      if (po >= mListNaviat.size()) {
         return;
      }
      if (mListNaviat.get(po).getHref_model().equals("near_list")) {

         StartActivity(ActivityOverlayMap.class);

      }
      if (mListNaviat.get(po).getHref_model().equals("search")) {
         Bundle bundle = new Bundle();
         bundle.putString("type", "product");
         StartActivity(ActivitySearchNew.class, bundle);
      }
      if (mListNaviat.get(po).getHref_model().equals("message")) {
         if (UserUntil.isLogin(context)) {
            StartActivity(ActivityMyMessage.class);
         }
      }
      if (mListNaviat.get(po).getHref_model().equals("cart")) {
         StartActivity(ActivityShoppingCar.class);
      }
      if (mListNaviat.get(po).getHref_model().equals("sign_in")) {

         if (UserUntil.isLogin(context)) {
            signIn.initData();
            mBinding.relBottom.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Example: page 2 with token "t" gives "apps/index/index?page=2&token=t"; without a token it
    * gives "apps/index/index?page=2". The response comes back as type 0.
    */
   private void initData() {
      String web_url = "";
      if (UserUntil.getToken(context) != null) {
         web_url = url + page + "&token=" + UserUntil.getToken(context);
      } else {
         web_url = url + page;
      }
      httpGetRequset(this, web_url, null, null, 0);
   }


   /**
    * The cache and the entity are created here, so this must run before responseSucceed handles a
    * feed response.
    */
   private void initView() {
      mAcache = ACache.get(context);
      mEntity = new HomeNewEntity();
      mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
      mBinding.refresh.setLoadMore(true);
      mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
         @Override
         public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            mBinding.refresh.setLoadMore(true);
            mList.clear();
            mListNaviat.clear();
            if (mAdapter != null) {
               mAdapter.notifyDataSetChanged();
            }
            page = 1;
            initData();
         }

         @Override
         public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            page++;
            initData();
         }
      });
      signIn = new SignIn(context, mBinding);
   }


   /**
    * Every outcome hides the error layout and ends both refresh animations before the body is
    * handled by its request type.
    */
   @Override
   public void responseSucceed(int type, String s, Object mClass) {
      mBinding.include.layout.setVisibility(View.GONE);
      stopLoad();
      mBinding.refresh.finishRefresh();
      mBinding.refresh.finishRefreshLoadMore();
      if (type == 0) {
         mEntity = JSON.parseObject(s, HomeNewEntity.class);
         // Page 1 replaces the cached copy with this body, which initJson can later render
         // offline, and rebuilds the whole list.
         if (page == 1) {
            mAcache.remove("Fragment1");
            mAcache.put("Fragment1", s);
            getData();
         } else {
            // Later pages are appended only when the last shown section is of type "page" and the
            // new first section has items. Otherwise load-more is switched off, which ends paging.
            if (!mList.isEmpty() && mList.get(mList.size() - 1).getSection_type().equals("page")) {
               if (mEntity.getList().getSection().get(0).getSection_datas().size() > 0) {
                  mList.addAll(mEntity.getList().getSection());
                  mAdapter.notifyDataSetChanged();
               } else {
                  mBinding.refresh.setLoadMore(false);
               }

            } else {
               mBinding.refresh.setLoadMore(false);
            }

         }
      }
      if (type == 2) {
         // Compares the start payload with the cached one; when they differ, it clears the
         // external cache, the internal cache and the internal files before storing the new
         // payload.
         if (!mAcache.getAsString("ActivityWelcome").equals(s)) {
            mAcache.remove("ActivityWelcome");
            CleanUtils.cleanExternalCache(context);
            CleanUtils.cleanInternalCache(context);
            CleanUtils.cleanInternalFiles(context);
            mAcache.put("ActivityWelcome", s);
         }
      }
   }

   /**
    * A failed request shows the error layout, whose retry button calls initData again with the
    * current page.
    */
   @Override
   public void requestFailure(Request request, IOException e) {
      stopLoad();
      mBinding.refresh.finishRefresh();
      mBinding.refresh.finishRefreshLoadMore();
      mBinding.include.layout.setVisibility(View.VISIBLE);
   }

   /**
    * Section 0 of the feed holds the carousel entries; each entry is copied into a string map with
    * these five keys for ClassUtils.CommonCarouse.
    */
   private void initCarousel() {
      ArrayList<Map<String, String>> list = new ArrayList<>();
      for (int i = 0; i < mEntity.getList().getSection().get(0).getSection_datas().size(); i++) {
         Map<String, String> map = new HashMap<>();
         map.put("data_id", mEntity.getList().getSection().get(0).getSection_datas().get(i).getData_id());
         map.put("href_type", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_type());
         map.put("img", mEntity.getList().getSection().get(0).getSection_datas().get(i).getImg());
         map.put("href_model", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_model());
         map.put("href", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref());
         list.add(map);
      }
      ClassUtils.CommonCarouse(context, mHeadBinding.banner, list);
   }

   /**
    * 动态配置NAME
    */
   private void initWebName() {
      // Item 0 styles the location area and toolbar background, item 1 is either the site name or
      // the search bar, and item 2 is the message or sign-in icon.
      if (mListNaviat.size() > 0) {
         if (!mListNaviat.get(0).getIcon().equals("")) {
            ImageLoad.glideLoader(context, mBinding.IvLoc, mListNaviat.get(0).getIcon());
            // Color.parseColor throws IllegalArgumentException on an empty or malformed colour
            // string; the bg_color and text_color calls in this method check for empty first.
            if (!mListNaviat.get(0).getText_color().equals("")) {
               mBinding.tvLoc.setTextColor(Color.parseColor(mListNaviat.get(0).getText_color()));
            }
         }
         if (!mListNaviat.get(2).getIcon().equals("")) {
            ImageLoad.glideLoader(context, mBinding.ivMessage, mListNaviat.get(2).getIcon());
         }
         // For a sign_in item, remind "1" shows the bottom sign-in banner only to logged-in users,
         // and any other value hides it.
         if (mListNaviat.get(2).getType().equals("sign_in")) {
            if (mListNaviat.get(2).getRemind().equals("1")) {
               if (UserUntil.getLogin(context)) {
                  mBinding.relBottom.setVisibility(View.VISIBLE);
               }
            } else {
               mBinding.relBottom.setVisibility(View.GONE);
            }
         }
         // A "webname" item replaces the search bar with a text title; otherwise the search bar is
         // shown with item 1's text, colour and icons.
         if (mListNaviat.get(1).getType().equals("webname")) {
            mBinding.tvToolBar.setVisibility(View.VISIBLE);
            mBinding.llSearch.setVisibility(View.GONE);
            mBinding.tvToolBar.setText(mListNaviat.get(1).getText());
            if (!mListNaviat.get(1).getText_color().equals("")) {
               mBinding.tvToolBar.setTextColor(Color.parseColor(mListNaviat.get(1).getText_color()));
            }
            if (!mListNaviat.get(0).getBg_color().toString().equals("")) {
               mBinding.toolbar.setBackgroundColor(Color.parseColor(mListNaviat.get(0).getBg_color()));
            }

         } else {
            if (!mListNaviat.get(0).getText_color().equals("")) {
               mBinding.tvLoc.setTextColor(Color.parseColor(mListNaviat.get(0).getText_color()));
            }
            if (!mListNaviat.get(0).getBg_color().toString().equals("")) {
               mBinding.toolbar.setBackgroundColor(Color.parseColor(mListNaviat.get(0).getBg_color()));
            }
            mBinding.tvToolBar.setVisibility(View.GONE);
            mBinding.llSearch.setVisibility(View.VISIBLE);
            if (!mListNaviat.get(1).getText().equals("")) {
               mBinding.tvSou.setText(mListNaviat.get(1).getText());
            }
            if (!mListNaviat.get(1).getText_color().equals("")) {
               mBinding.tvSou.setTextColor(Color.parseColor(mListNaviat.get(1).getText_color()));
            }
            if (!mListNaviat.get(1).getIcon().equals("")) {
               ImageLoad.glideLoader(context, mBinding.ivSou, mListNaviat.get(1).getIcon());
               ImageLoad.glideLoader(context, mBinding.ivZxing, mListNaviat.get(1).getSub_icon());
            }

         }
      }
   }


   /**
    * High-accuracy mode with a 2000 ms interval and active Wi-Fi scan. Updates keep coming until
    * onLocationChanged stops the client.
    */
   private void initLoc() {
      mLocationClient = new AMapLocationClient(context);
      mLocationOption = new AMapLocationClientOption();
      /**
       * 设置定位监听
       */
      mLocationClient.setLocationListener(this);
      /**
       * 设置为高精度定位模式
       */
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      mLocationOption.setInterval(2000L);
      /**
       * 设置定位参数
       */
      mLocationOption.setWifiActiveScan(true);
      mLocationClient.setLocationOption(mLocationOption);
      /**
       * 启动定位
       */
      mLocationClient.startLocation();
   }

   /**
    * Once bound to LocationService, this registers a listener that moves to the UI thread to set
    * the city label and store the coordinates as strings.
    */
   ServiceConnection conn = new ServiceConnection() {

      @Override
      public void onServiceDisconnected(ComponentName name) {

      }

      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
         mLocationService = ((LocationService.LocationBinder) service).getService();
         mLocationService.setOnGetLocationListener((lastLatitude, lastLongitude, latitude, longitude, country, locality, street) -> {
            context.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  mBinding.tvLoc.setText(locality.toString());
                  LSharePreference.getInstance(context).setString("locLat", latitude);
                  LSharePreference.getInstance(context).setString("loclng", longitude);
               }
            });


         });
      }
   };

   /**
    * Reloads from page 1; the page-1 branch of responseSucceed then rebuilds the adapter.
    */
   @Override
   public void onRefresh() {
      page = 1;
      initData();
   }

   /**
    * A null location stops the client and shows the all-country text. A non-zero error code
    * changes nothing, and the client keeps trying every 2000 ms.
    */
   @Override
   public void onLocationChanged(AMapLocation aMapLocation) {
      if (null != aMapLocation) {
         // 定位成功回调信息，设置相关消息
         if (aMapLocation.getErrorCode() == 0) {
            Log("xx 定位成功  ");
            String locLat = String.valueOf(aMapLocation.getLatitude());// 获取纬度
            String locLng = String.valueOf(aMapLocation.getLongitude());// 获取经度
            Log("xx   locLat:  " + locLat + "  loclng: " + locLng);
            // Drops the "市" character from the city name before display, so a city reported as
            // "X市" shows as "X".
            if (aMapLocation.getCity().toString().contains("市")) {
               mBinding.tvLoc.setText(aMapLocation.getCity().toString().replace("市", ""));
            } else {
               mBinding.tvLoc.setText(aMapLocation.getCity().toString());
            }
            Log("xx" + aMapLocation.getCity() + "--" + aMapLocation.getAddress() + "--" + aMapLocation.getAdCode());
            LSharePreference.getInstance(context).setString("locLat", locLat);
            LSharePreference.getInstance(context).setString("loclng", locLng);
            // Stops after the first successful fix, so the label and stored coordinates are set
            // once per start.
            mLocationClient.stopLocation();
         }
      } else {
         Log("xx 定位失败 ");
         mBinding.tvLoc.setText(context.getString(R.string.tips_all_country));
         mLocationClient.stopLocation();
      }
   }

   /**
    * Stops the banner's auto-play and releases the location client. Both objects may not exist if
    * loading or setup never finished, hence the null checks.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      // 首页数据未加载成功时轮播头部尚未创建
      if (mHeadBinding != null) {
         mHeadBinding.banner.stopAutoPlay();
      }
      if (mLocationClient != null) {
         mLocationClient.stopLocation();
         mLocationClient.onDestroy();
      }
   }

   /**
    * The click position is offset by one to index section 0's items: position 1 opens the first
    * carousel entry.
    */
   @Override
   public void OnBannerClick(int position) {
      ClassUtils.ivCarouselHome(context, mList.get(0).getSection_datas(), position - 1);
   }

   /**
    * Same paging step as the refresh layout's load-more; responseSucceed decides whether the
    * returned page gets appended.
    */
   @Override
   public void onLoadMoreRequested() {
      page++;
      initData();
   }
}
