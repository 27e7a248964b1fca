/*
 * Shows a map of nearby companies with a pull-up list: it places the map at a cached or freshly
 * located point, asks the server for companies around that point, and draws them as markers and
 * list rows. The first position comes from the preference keys locLat and loclng or, when both
 * read as 0, from a live location fix started through setUpMap and activate. Each finished camera
 * move stores its centre in lat and lng, reverse-geocodes it for the city label and reloads
 * companies. responseSucceed fills mDatas and posts message 1, and the handler then redraws the
 * markers and refreshes the list. A marker's z-index equals its row index, which links a marker
 * click to a list row.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import com.activity.ActivityMapSearch;
import com.adapter.NearCompanyAdapter;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.LSharePreference;
import com.custom.RoundImageView;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
import com.bridefen.library.dialog.DialogStyle;
import com.bridefen.library.dialog.LoadStyle;
import com.bridefen.library.dialog.MyWheelDialog;
import com.bridefen.library.dialog.callback.OnWheelClickListener;
import com.bridefen.library.dialog.entity.Address;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.FragmentFragmentNearBinding;

/**
 * Content: 附近的公司
 */
public class FragmentNear extends BaseFragment implements LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, OnWheelClickListener, IHttpRequest {


    private AMap aMap;
    private MapView mapView;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener;

    private GeocodeSearch geocoderSearch;
    private UiSettings mUiSettings;
    /**
     * True until the first fix or a cached coordinate has placed the camera; it stops any later
     * fix from recentring the map and fetching again.
     */
    private boolean isFirstLoc = true;
    private String cityName = "";
    /**
     * Last device position, from a fix or the cache; the relocate button recentres on it.
     */
    private LatLng locLatLng;//当前坐标
    private Marker locationMarker;
    /**
     * Centre of the nearby-company query, together with lng; set from preferences, from each
     * location fix and from each finished camera move.
     */
    private Double lat;
    private Double lng;
    private FragmentFragmentNearBinding mBinding;
    private NearEntity nearEntity = new NearEntity();
    /**
     * The same list instance is handed to the adapter and filled in place by responseSucceed, so
     * row positions, marker z-indices and click lookups all index the same data.
     */
    private List<NearEntity.ListBean> mDatas = new ArrayList<>();
    private NearCompanyAdapter nearCompanyAdapter;
    private Marker mlastMarker = null;
    /**
     * Company markers from the latest response; each redraw removes them from the map first.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<>();
    private GestureDetector mGestureDetector;
    /**
     * True while the bottom panel is expanded to three quarters of the screen height; the gesture
     * listener reads and flips it.
     */
    private boolean flag = false;

    private MyWheelDialog mMyWheelDialog = null; //选择城市对话框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the container
        // adds it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_near, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mapView = mBinding.gMapView;
        // The map view must receive onCreate with the saved state before init calls getMap; the
        // other lifecycle methods forward resume, pause, save and destroy the same way.
        mapView.onCreate(savedInstanceState);
        // The dialog gets this fragment as its listener, so the user's choice arrives in onOkClick
        // or onCancelClick.
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, this);
        // init creates aMap, the geocoder and the gesture detector that the listeners registered
        // in initClick use when they fire.
        init();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed and nulled before the map view, so no further fix is
        // delivered to a destroyed map.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 点击事件
     */
    private void initClick() {
        mBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ActivityMapSearch.class);
            }
        });
        mBinding.toolCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹出城市选择窗口
                mMyWheelDialog.show();
            }
        });

        mBinding.rltitle2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the view keeps receiving the move events
                // the detector needs to recognise a scroll.
                mGestureDetector.onTouchEvent(event);
                Log("ee 监听手势==  ");
                Log("ee  rawy " + event.getRawY());
                return true;
            }
        });
        mBinding.rlLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log("xx 重新定位  ");
                // Removing the old marker first keeps repeated presses from stacking markers at
                // the same spot.
                if (locationMarker != null) {
                    locationMarker.remove();
                }
                // Re-enables the location layer; activate only starts a new client when
                // mLocationClient is null.
                setUpMap();
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                // locLatLng is still null when no fix or cached point exists yet; then only the
                // zoom changes.
                if (locLatLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .position(locLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
                }
            }
        });
        mBinding.wp.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                // With an empty list the drawer opens but the collapsed title stays, because there
                // are no rows to show.
                if (mDatas != null && mDatas.size() > 0) {
                    Log("xx 列表开  ");
                    mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_backgtoud_transparency));
                    mBinding.rltitle1.setVisibility(View.INVISIBLE);
                    mBinding.rltitle2.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.wp.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                Log("xx 列表关闭  ");
                mBinding.handle.setVisibility(View.VISIBLE);
                mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_lin));
                mBinding.rltitle1.setVisibility(View.VISIBLE);
                mBinding.rltitle2.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.rltitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭
                mBinding.wp.animateClose();
            }
        });
    }

    @Override
    public void onOkClick(Address address) {
        mBinding.toolCity.setText(address.getCityName());
        // Geocodes the most specific non-empty name, checking country name, then city, then
        // province. For example, an empty country name and a city name give a query on the city;
        // the same string is passed as both query name and city. The result arrives in
        // onGeocodeSearched.
        if (!address.getCountryName().equals("")) {
            GeocodeQuery query = new GeocodeQuery(address.getCountryName(), address.getCountryName());
            geocoderSearch.getFromLocationNameAsyn(query);
        } else {
            if (!address.getCityName().equals("")) {
                GeocodeQuery query = new GeocodeQuery(address.getCityName(), address.getCityName());
                geocoderSearch.getFromLocationNameAsyn(query);
            } else {
                GeocodeQuery query = new GeocodeQuery(address.getProvinceName(), address.getProvinceName());
                geocoderSearch.getFromLocationNameAsyn(query);
            }
        }
    }

    @Override
    public void onCancelClick() {

    }

    /**
     * 加载列表数据
     */
    private void initRecyclerView() {
        Log("xx  initRecyclerView ");
        // lat and lng hold the query centre at the time of the response that triggered this call.
        LatLng latLng = new LatLng(lat, lng);
        // The adapter is built once and receives the centre only then; later calls hand it the
        // refreshed list and log.
        if (nearCompanyAdapter == null) {
            nearCompanyAdapter = new NearCompanyAdapter(context, latLng, R.layout.recyclerview_overlay_map_item, mDatas);
            mBinding.rvNav.setLayoutManager(new LinearLayoutManager(context));
            mBinding.rvNav.setAdapter(nearCompanyAdapter);
            nearCompanyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Bundle bundle = new Bundle();
                    // Position i indexes mDatas directly because the adapter shows that same list.
                    bundle.putString("id", mDatas.get(i).getCompany_id());
                    GoToActivity.gotoCompany(context, bundle);
                }
            });
        } else {
            nearCompanyAdapter.refresh(mDatas);
            Log("xx 刷新适配器  ");
        }
    }

    /**
     * 初始化
     */
    private void init() {
        Log("xx 开始定位  ");
        // aMap is null only on the first call, so map listeners, geocoder and starting position
        // are set up once; the gesture detector below is rebuilt on every call.
        if (aMap == null) {
            // Shows the loading indicator; stopLoad in the location, reverse-geocode and HTTP
            // callbacks hides it again.
            startLoad(4);
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);
            uiSeting();
            //地理编码搜索
            geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(this);
            aMap.setOnMarkerClickListener(this);
            // Keys must match those written in onLocationChanged, including their case; the
            // default "0" makes both coordinates zero when nothing is cached.
            lat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
            lng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
            // Both zero means no cached position, so a live fix is requested. Otherwise isFirstLoc
            // is cleared so a later fix will not recentre, and the camera and marker are placed at
            // the cached point; this branch does not call initNearCompany itself.
            if (lat == 0.0 && lng == 0.0) {
                setUpMap();
            } else {
                isFirstLoc = false;
                locLatLng = new LatLng(lat, lng);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                        .position(locLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
            }
        }
        // The listener class reads flag and mBinding when scroll events arrive.
        mGestureDetector = new GestureDetector(context, new MyOnGestureListener());
    }

    /**
     * 地图界面的UI设置
     */
    private void uiSeting() {
        //菜单按钮设置
        mUiSettings = aMap.getUiSettings();
        // 定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        //比例尺
        mUiSettings.setScaleControlsEnabled(true);
        //隐藏地图缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
    }

    /**
     * 设置到我的位置
     */
    private void setUpMap() {
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 如果不设置此项，当首次定位完成之后定位图标不显示;不影响连续定位功能；显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);
        // The custom icon style is applied after the location layer is enabled.
        setupLocationStyle();
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // mListener is null after deactivate, so a fix that arrives afterwards is ignored.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                Log("xx 定位成功  ");
                stopLoad();
                // The label shows the district of the fix, not the city.
                cityName = aMapLocation.getDistrict();
                Log("xx  cityName " + cityName);
                mBinding.toolCity.setText(cityName);
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                Log("xx lat  " + lat);
                Log("xx lng  " + lng);
                // Stored as strings by concatenation and read back with Double.valueOf in init on
                // the next start.
                LSharePreference.getInstance(context).setString("locLat", lat + "");
                LSharePreference.getInstance(context).setString("loclng", lng + "");
                Log("xx zoom  " + aMap.getScalePerPixel());
                locLatLng = new LatLng(lat, lng);
                // Only the first fix recentres, hands the fix to the map's listener to draw the
                // blue dot, stops the client, zooms to 15 and fetches companies; the flag is
                // cleared before the fetch.
                if (isFirstLoc) {
                    //设置地图中心点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    //显示系统定位蓝点
                    mListener.onLocationChanged(aMapLocation);
                    //停止定位
                    mLocationClient.stopLocation();
                    //设置地图缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    //获取附近公司
                    isFirstLoc = false;
                    initNearCompany();
                }
            } else {
                //定位失败
                stopLoad();
                // A non-zero error code hides the loader, shows the code and message, and stops
                // the client, so the map stays where it was.
                Log("xx 定位失败" + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                Toast(context.getString(R.string.location_fail) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                mLocationClient.stopLocation();

            }
        }
    }

    /**
     * 获取附近公司
     */
    private void initNearCompany() {
        // For example lng 116.4 and lat 39.9 give "apps/index/near?longitude=116.4&latitude=39.9",
        // with longitude first.
        String url = "apps/index/near" + "?longitude=" + lng + "&latitude=" + lat;
        // Request code 0; the answer comes back to this fragment in responseSucceed or
        // requestFailure.
        OkHttp.GetRequset(FragmentNear.this, url, null, null, 0);
    }


    /**
     * 地图视角改变
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 地图视角改变完成
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        //中心点
        LatLng latLng = cameraPosition.target;
        //获取公司附近信息
        lat = latLng.latitude;
        // From here on the map centre, not the device position, is the query centre for companies
        // and the adapter.
        lng = latLng.longitude;
        // Reverse geocoding refreshes the city label; initNearCompany reloads companies around the
        // new centre.
        getAddress(new LatLonPoint(latLng.latitude, latLng.longitude));
        initNearCompany();
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(LatLonPoint latLonPoint) {
        Log("xx 响应逆地理编码  ");
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // The answer arrives in onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求

    }

    /**
     * marker 点击监听
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only company markers carry an object, set when the handler builds them; clicks on other
        // markers do nothing but are still consumed below.
        if (marker.getObject() != null) {
            if (!mBinding.wp.isOpened()) {
                mBinding.wp.animateOpen();
            }
            if (mlastMarker != null) {
            }
            // The z-index was set to the company's row when the marker was built; the third
            // company has z-index 2, so the list scrolls to row 2.
            int index = (int) marker.getZIndex();
            Log("xx marker index  " + index);
            mBinding.rvNav.scrollToPosition(index);
            marker.showInfoWindow();
            mlastMarker = marker;
        }
        // Returning true marks the click as handled, so the map skips its default marker-click
        // behaviour.
        return true;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, even when a client already exists and no new one
        // is started.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为低功耗定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // Asks for the latest single fix; onLocationChanged also stops the client after its
            // first result.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            //启动定位
            mLocationClient.startLocation();
        }

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged drop pending fixes; nulling the
        // client lets the next activate create a fresh one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * 逆地址编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the only code treated as success; both branches hide the loading indicator.
        if (rCode == 1000) {
            stopLoad();
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // Although the check is on the formatted address, only the district is shown in
                // the label.
                mBinding.toolCity.setText(result.getRegeocodeAddress().getDistrict());
            } else {
                Log("xx 反编码失败  ");
            }
        } else {
            stopLoad();
        }
    }

    /**
     * 地理编码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Takes the first match for the name chosen in the city dialog, animates to it at zoom 15
        // and requests companies.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(address.getLatLonPoint()), 15));
                initNearCompany();
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
            } else {
                // Success code but no match: the user is told the place was not found and the map
                // stays put.
                Toast(context.getString(R.string.location_notfound));
            }
        } else {
            Log("xx rCode " + rCode);
        }
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * This Handler is tied to the looper of the thread that creates the fragment, so marker and
     * list updates posted from responseSucceed run there; only message 1 does any work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // With data, the labels change to the list caption, the previous company markers
                // are removed and one marker is built per company.
                if (mDatas != null && mDatas.size() > 0) {
                    mBinding.tvLook.setText(getString(R.string.View_List));
                    mBinding.tvLook2.setText(getString(R.string.View_List));
                    Log("xx 附近公司数量  " + mDatas.size());
                    for (Marker mark : mPoiMarks) {
                        mark.remove();
                    }
                    for (int i = 0; i < mDatas.size(); i++) {
                        // Company coordinates arrive as strings and are parsed here.
                        LatLng ll = new LatLng(Double.valueOf(mDatas.get(i).getLat()), Double.valueOf(mDatas.get(i).getLng()));
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(ll);
                        markerOption.title(mDatas.get(i).getName());
                        markerOption.draggable(true);
                        // The z-index carries the row index that onMarkerClick uses to scroll the
                        // list.
                        markerOption.zIndex(i);
                        RoundImageView iv = new RoundImageView(context);
                        // The logo is loaded into a 40 dp square round view, which fromView below
                        // turns into the marker icon.
                        LoadImage(iv, mDatas.get(i).getLogo(), CommonUntil.dip2px(context, 40), CommonUntil.dip2px(context, 40));

                        markerOption.icon(BitmapDescriptorFactory.fromView(iv));

                        Marker marker = aMap.addMarker(markerOption);
                        // The attached entity marks this as a company marker for onMarkerClick.
                        marker.setObject(mDatas.get(i));
                        mPoiMarks.add(marker);
                    }
                } else {
                    //移除之前添加的Marker点
                    for (Marker mark : mPoiMarks) {
                        // Without data, old markers go, both labels show the no-data text and an
                        // open drawer is closed.
                        mark.remove();
                    }
                    mBinding.tvLook.setText(context.getString(R.string.no_data));
                    mBinding.tvLook2.setText(context.getString(R.string.no_data));
                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                    Log("xx 附近没有数据  ");
                }
                // The list is refreshed in both cases, so an empty response also empties the rows.
                initRecyclerView();
            } else if (msg.what == 2) {

            } else if (msg.what == 3) {

            }
        }
    };

    @Override
    public void responseSucceed(int i, String s, Object o) {
        // The loader is hidden before parsing, whatever the outcome.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Only a body whose code is "40000" replaces the data; any other code leaves markers
            // and list as they were, and malformed JSON is only printed.
            if (jsonObject.optString("code").equals("40000")) {
                nearEntity = JSON.parseObject(s, NearEntity.class);
                // Clearing and refilling keeps the same list instance the adapter holds.
                mDatas.clear();
                mDatas.addAll(nearEntity.getList());
                // Marker and list work happens in the handler, not in this callback.
                handler.sendEmptyMessage(1);
                Log("xx handler  ");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {
        // On failure only the loader is hidden; the previous companies stay on screen.
        stopLoad();
    }

    /**
     * Resizes the bottom panel from vertical scrolls on the expanded title bar, with each change
     * applied 800 ms after the gesture.
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous y minus the current y, so a positive value means the
            // finger moved up.
            if (distanceY > 0) { // 上滑
                if (!flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            // For a 1920 px high screen the panel becomes 1440 px.
                            linearParams.height = (int) (CommonUntil.getScreenHeight(context) * 0.75);
                            mBinding.bom.setLayoutParams(linearParams);
                            flag = true;
                        }
                    }, 800);
                }
            } else { // 下滑
                if (flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            // Back to the collapsed height of 230 dp.
                            linearParams.height = CommonUntil.dip2px(context, 230);
                            mBinding.bom.setLayoutParams(linearParams);
                            flag = false;
                        }
                    }, 800);

                } else {
                    // A downward scroll while the panel is not expanded closes the drawer instead.
                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                }

            }
            return false;
        }
    }
}
