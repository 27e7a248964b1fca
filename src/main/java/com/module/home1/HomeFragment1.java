/*
 * Runs the home screen: it requests a paged home feed, caches the first page, and turns the
 * returned sections and navigation items into the toolbar's look and its click targets. Data flows
 * from initData through the HTTP callback to responseSucceed. On page 1 that replaces the cache
 * and calls getData, which then calls initWebName; later pages append sections to mList. The
 * shared page counter is reset by refresh and advanced by load-more. Location comes from an AMap
 * client and from a bound service's listener, and both write the city label and the same
 * coordinate preferences.
 */
package com.module.home1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityMyMessage;
import com.activity.ActivitySearchNew;
import com.activity.ActivityShoppingCar;
import com.activity.mapactivity.ActivityOverlayMap;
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
import com.youth.banner.Banner;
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
import org.obvaren.eswp.databinding.FragmentHome1Binding;
import org.obvaren.eswp.databinding.HomeCarouselBinding;

/**
 * 主要功能 :新模块-首页
 */
public class HomeFragment1 extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener
        , AMapLocationListener, OnBannerClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The page number is appended right after "page=", so this string must end with that
     * parameter; initData adds the token as a further parameter.
     */
    private static final String url = "apps/index/index?page=";
    private FragmentHome1Binding mBinding = null;
    private HomeNewEntity mEntity = null;
    private Home1NewAdapter mAdapter = null;
    /**
     * Page number, starting at 1. A response while it is 1 replaces the cache and rebuilds the
     * screen; a higher value takes the append path in responseSucceed.
     */
    private int page = 1;

    //定位
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mLocationClient = null;
    private LocationService mLocationService;

    private HomeCarouselBinding mHeadBinding = null;
    /**
     * Sections from the last page-1 response, extended by later pages. OnBannerClick and
     * initCarousel read the first section as the carousel.
     */
    private List<HomeNewEntity.ListBean.SectionBean> mList = new ArrayList<>();
    /**
     * Navigation items, read by position: setClicks is called with 0 for location, 1 for search
     * and 2 for message, and initWebName reads positions 0 to 2.
     */
    private List<HomeNewEntity.ListBean.NavigationBean.NavigationItemsBean> mListNaviat = new ArrayList<>();
    /**
     * Created in initView. It holds the page-1 JSON under "Fragment1" and the start response under
     * "ActivityWelcome".
     */
    private ACache mAcache = null;
    private String home1json;
    private SignIn signIn;

    //定位服务连接，收到位置后在主线程更新城市并保存经纬度
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the bound service to hand back a LocationService.LocationBinder;
            // any other binder throws ClassCastException.
            mLocationService = ((LocationService.LocationBinder) service).getService();
            mLocationService.setOnGetLocationListener((lastLatitude, lastLongitude, latitude, longitude,
                                                       country, locality, street) ->
                    context.runOnUiThread(() -> {
                        mBinding.tvLoc.setText(locality.toString());
                        // These are the same keys onLocationChanged writes, so whichever source
                        // reports last decides the stored coordinates.
                        LSharePreference.getInstance(context).setString("locLat", latitude);
                        LSharePreference.getInstance(context).setString("loclng", longitude);
                    }));
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home1, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarCompat2.setStatusBarColor(context);
        // The loader is shown before the request starts. initView creates mAcache before any
        // response can arrive, which matters because responseSucceed writes to it.
        startLoad(1);
        initLoc();
        initView();
        initData();
        initClick();
    }

    /**
     * Tagged with type 2, so responseSucceed compares the result with the cached "ActivityWelcome"
     * entry.
     */
    private void initStrat() {
        OkHttp.GetRequset(this, "apps/start/index", null, null, 2);
    }

    //处理缓存数据
    private void initJson() {
        // On a cache miss it shows the loader with mode 4 and requests the feed. On a hit it hides
        // the loader and renders only when the JSON "code" field equals "40000"; malformed JSON is
        // only logged.
        home1json = mAcache.getAsString("Fragment1");
        if (home1json == null) {
            startLoad(4);
            initData();
        } else {
            try {
                stopLoad();
                if (new JSONObject(home1json).optString("code").equals("40000")) {
                    mEntity = JSON.parseObject(home1json, HomeNewEntity.class);
                    getData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //填充数据
    private void getData() {
        // Both lists are replaced from the new entity, so a page-1 response discards any sections
        // appended by earlier load-more calls.
        mList = mEntity.getList().getSection();
        mListNaviat = mEntity.getList().getNavigation().getNavigation_items();
        // The adapter wraps mList, which is why appending to mList and calling
        // notifyDataSetChanged shows later pages.
        mAdapter = new Home1NewAdapter(context, mList, null);
        // Clears views from an earlier render so that a refresh does not stack sections.
        mBinding.rvContainer.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            String type = mList.get(i).getSection_type();
            RecyclerView recyclerView = new RecyclerView(context);
            // Only "table" configures anything here, a five-column grid; unlisted types match no
            // case and pass silently, while a null type throws NullPointerException in a string
            // switch.
            switch (type) {
                case "carousel":// 轮播，首页顶部区域

                    break;
                case "page":// 文章区域

                    break;
                case "news_column":// 新闻区域

                    break;
                case "product_row":

                    break;
                case "table":
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                    break;
                case "theme":

                    break;
                case "activity_three":

                    break;
                case "activity_diverse":

                    break;
                case "table_row":

                    break;
                case "row_two":

                    break;
                case "activity_row":

                    break;
                case "scroll":

                    break;
            }
        }
        // Runs after the lists are replaced, so the toolbar follows the new navigation items.
        initWebName();
    }

    //轮播图数据处理
    private void initCarousel(Banner banner) {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        // Each map copies five fields of one slide from section 0; for example, three slides give
        // a list of three maps for ClassUtils.CommonCarouse.
        for (int i = 0; i < mEntity.getList().getSection().get(0).getSection_datas().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("data_id", mEntity.getList().getSection().get(0).getSection_datas().get(i).getData_id());
            map.put("href_type", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_type());
            map.put("img", mEntity.getList().getSection().get(0).getSection_datas().get(i).getImg());
            map.put("href_model", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref_model());
            map.put("href", mEntity.getList().getSection().get(0).getSection_datas().get(i).getHref());
            list.add(map);
        }
        ClassUtils.CommonCarouse(context, banner, list);
    }

    private void initClick() {
        // The retry button requests the current page value again, so a failed load-more retries
        // that same page.
        mBinding.include.btnOk.setOnClickListener(v -> {
            startLoad(1);
            initData();
        });

        mBinding.rIvmessage.setOnClickListener(v -> {
            // Each action runs only when CommonUntil.onClick() returns false.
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

        mBinding.relBottom.setOnClickListener(v -> {
            // Only logged-in users start the sign-in; for anyone else the tap does nothing and the
            // bar stays visible.
            if (UserUntil.isLogin(context)) {
                signIn.initData();
                mBinding.relBottom.setVisibility(View.GONE);
            }
        });
        mBinding.imgClose.setOnClickListener(v -> {
            mBinding.relBottom.setVisibility(View.GONE);
        });
    }

    //顶部点击事件
    private void setClicks(int po) {
        // Positions past the list end are ignored; for example, before the first response the list
        // is empty, so every tap returns here.
        if (po >= mListNaviat.size()) {
            return;
        }
        // These checks are separate ifs, not else-if, so every href_model value is tested in turn.
        // Message and sign-in also require login and otherwise do nothing.
        if (mListNaviat.get(po).getHref_model().equals("near_list")) {//定位
            StartActivity(ActivityOverlayMap.class);
        }
        if (mListNaviat.get(po).getHref_model().equals("search")) {//搜索
            Bundle bundle = new Bundle();
            bundle.putString("type", "product");
            StartActivity(ActivitySearchNew.class, bundle);
        }
        if (mListNaviat.get(po).getHref_model().equals("message") && UserUntil.isLogin(context)) {//消息
            StartActivity(ActivityMyMessage.class);
        }
        if (mListNaviat.get(po).getHref_model().equals("cart")) {//购物车
            StartActivity(ActivityShoppingCar.class);
        }
        if (mListNaviat.get(po).getHref_model().equals("sign_in") && UserUntil.isLogin(context)) {//签到
            signIn.initData();
            mBinding.relBottom.setVisibility(View.GONE);
        }
    }


    //请求数据
    private void initData() {
        String web_url;
        if (UserUntil.getToken(context) != null) {
            // For example, page 2 with token "abc" gives "apps/index/index?page=2&token=abc".
            web_url = url + page + "&token=" + UserUntil.getToken(context);
        } else {
            web_url = url + page;
        }
        // Type tag 0 sends the response to the feed branch of responseSucceed.
        httpGetRequset(this, web_url, null, null, 0);
    }

    private void initView() {
        mAcache = ACache.get(context);
        mEntity = new HomeNewEntity();
        // Load-more starts enabled; responseSucceed turns it off once no further page data
        // arrives.
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mBinding.refresh.setLoadMore(true);
                // The lists are cleared and page reset before the request, so the page-1 response
                // rebuilds from empty.
                mList.clear();
                mListNaviat.clear();
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The counter advances before the request and is not rolled back on failure.
                page += 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String response, Object entityClass) {
        // The error layout and both refresh indicators are cleared for every response type,
        // including the start response.
        mBinding.include.layout.setVisibility(View.GONE);
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        if (type == 0) {
            mEntity = JSON.parseObject(response, HomeNewEntity.class);
            if (page == 1) {
                // Only page 1 is cached, so the cache always holds a first page.
                mAcache.remove("Fragment1");
                mAcache.put("Fragment1", response);
                getData();
            } else {
                // Pages are appended only when the last section is a "page" section. If the new
                // response's first section has, for example, 3 items, all its sections are
                // appended; with 0 items, or any other last section, load-more is switched off.
                if (!mList.isEmpty() && mList.get(mList.size() - 1).getSection_type().equals("page")) {//末尾为文章区域时追加分页数据
                    if (mEntity.getList().getSection().get(0).getSection_datas().size() > 0) {//是否还有数据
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
        // When the start response differs from the cached one, the caches and internal files are
        // cleared first and the new response is stored afterwards.
        if (type == 2 && !mAcache.getAsString("ActivityWelcome").equals(response)) {
            mAcache.remove("ActivityWelcome");
            CleanUtils.cleanExternalCache(context);
            CleanUtils.cleanInternalCache(context);
            CleanUtils.cleanInternalFiles(context);
            mAcache.put("ActivityWelcome", response);
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // Stops the indicators and shows the error layout, whose button calls initData again.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishRefreshLoadMore();
        mBinding.include.layout.setVisibility(View.VISIBLE);
    }

    private void initWebName() {
        //指定图标显示
        if (mListNaviat.size() > 0) {
            if (!mListNaviat.get(0).getIcon().equals("")) {
                ImageLoad.glideLoader(context, mBinding.IvLoc, mListNaviat.get(0).getIcon());
                // In this branch the location text color is set only when an icon is present; the
                // non-"webname" branch below sets it again regardless.
                if (!mListNaviat.get(0).getText_color().equals("")) {
                    mBinding.tvLoc.setTextColor(Color.parseColor(mListNaviat.get(0).getText_color()));
                }
            }
            if (!mListNaviat.get(2).getIcon().equals("")) {
                ImageLoad.glideLoader(context, mBinding.ivMessage, mListNaviat.get(2).getIcon());
            }
            // A sign-in item with remind "1" shows the bottom bar only to logged-in users; any
            // other remind value hides it.
            if (mListNaviat.get(2).getType().equals("sign_in")) {
                if (mListNaviat.get(2).getRemind().equals("1")) {
                    if (UserUntil.getLogin(context)) {
                        mBinding.relBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.relBottom.setVisibility(View.GONE);
                }
            }
            // A "webname" item replaces the search box with plain title text; anything else shows
            // the search box with its own text, color and icons.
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

    private void initLoc() {
        //初始化定位
        mLocationClient = new AMapLocationClient(context);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mLocationClient.setLocationListener(this);

        // High-accuracy mode updates every 2000 ms until onLocationChanged stops the client after
        // the first successful fix.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        // Wi-Fi active scanning is turned on to help the client find a position.
        mLocationOption.setWifiActiveScan(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onRefresh() {
        // Unlike the material refresh listener, this path does not clear the lists first; getData
        // replaces them when page 1 arrives.
        page = 1;
        initData();
    }

    //定位监听
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location shows the all-country text and stops the client. A non-zero error code
        // does nothing, so updates keep arriving every 2 s.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Log("xx 定位成功  ");
                String locLat = String.valueOf(aMapLocation.getLatitude());
                String locLng = String.valueOf(aMapLocation.getLongitude());
                Log("xx   locLat:  " + locLat + "  loclng: " + locLng);
                // For example, a city "X市" is shown as "X"; replace removes every occurrence of
                // the character.
                if (aMapLocation.getCity().toString().contains("市")) {
                    mBinding.tvLoc.setText(aMapLocation.getCity().toString().replace("市", ""));
                } else {
                    mBinding.tvLoc.setText(aMapLocation.getCity().toString());
                }
                Log("xx" + aMapLocation.getCity() + "--" + aMapLocation.getAddress() + "--" + aMapLocation.getAdCode());
                LSharePreference.getInstance(context).setString("locLat", locLat);
                LSharePreference.getInstance(context).setString("loclng", locLng);
                // Stopping after one fix keeps later updates from overwriting the label or the
                // stored coordinates.
                mLocationClient.stopLocation();
            }
        } else {
            Log("xx 定位失败 ");
            mBinding.tvLoc.setText(context.getString(R.string.tips_all_country));
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void OnBannerClick(int position) {
        // The carousel data comes from the first section, and the position is reduced by one, so
        // position 1 maps to item 0.
        ClassUtils.ivCarouselHome(context, mList.get(0).getSection_datas(), position - 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // This matches the material load-more path: it advances the page and requests it, and the
        // result takes the append branch in responseSucceed.
        page += 1;
        initData();
    }
}
