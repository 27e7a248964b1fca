/*
 * Shows an AMap map of the device's position and marks the companies near wherever the camera
 * comes to rest, listing them in a sliding drawer. At start a latitude/longitude cached in
 * preferences centers the map; without one, the location source is switched on and the first fix
 * centers it. Each finished camera move stores the new center in lat/lng, starts a reverse geocode
 * for the district label and requests nearby companies. The response refills mDatas and posts
 * message 1 to the handler, which redraws the markers and the list. A place picked in the wheel
 * dialog is forward-geocoded and the camera is animated to it.
 */
package com.activity.mapactivity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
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
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.base.http.OkHttp;
import com.base.swipeback.SwipeBackLayout;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.LSharePreference;
import com.custom.RoundImageView;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.entity.NearEntity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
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
import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivityOverlayMapBinding;

/**
 * The activity is its own location source, location listener, camera listener, geocode listener,
 * marker click listener and wheel dialog listener, so every asynchronous result comes back to a
 * method below.
 */
public class ActivityOverlayMap extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener, OnWheelClickListener {
    private ActivityOverlayMapBinding mBinding = null;

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener;
    private AMap aMap;
    private MapView mapView;
    private GeocodeSearch geocoderSearch;
    /**
     * True until the camera has been centered on the user once. A cached position in init clears
     * it, or else the first successful fix does; while it is true, a successful fix recenters the
     * map and loads companies.
     */
    private boolean isFirstLoc = true;
    /**
     * Marker drawn at the cached or relocated own position; the relocate button removes it before
     * adding a new one.
     */
    private Marker locationMarker;
    /**
     * Last known own position, from the cache or from a live fix.
     */
    private LatLng locLatLng;
    private UiSettings mUiSettings;
    private String cityName = "";
    private SwipeBackLayout mSwip;
    private GestureDetector mGestureDetector;
    private NearCompanyAdapter nearCompanyAdapter;
    /**
     * Current search center, used in the nearby request URL and handed to the adapter. It is set
     * from the cache, from a fix or from the camera target.
     */
    private Double lat, lng;

    //附近公司
    private NearEntity nearEntity = new NearEntity();
    /**
     * List shared with the adapter; it is cleared and refilled in place, never replaced.
     */
    private List<NearEntity.ListBean> mDatas = new ArrayList<>();
    /**
     * Company marker clicked last.
     */
    private Marker mlastMarker = null;
    /**
     * Company markers currently on the map, removed before each redraw.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList();

    //手动滑动
    private boolean flag = false;
    private MyWheelDialog mMyWheelDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_map);
        mapView = (MapView) findViewById(R.id.gMapView);
        // MapView needs its lifecycle calls starting with onCreate before init calls getMap.
        mapView.onCreate(savedInstanceState);
        initToolBar(mBinding.toolbar);
        mSwip = getSwipeBackLayout();
        // Swipe-back is turned off, so an edge drag over the map does not close the activity.
        mSwip.setEnableGesture(false);
        // init creates aMap and geocoderSearch, which the click handlers and dialog callbacks
        // below rely on.
        init();
        // Passing this as the listener routes the chosen place to onOkClick.
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, this);
        initClick();
    }

    private void initClick() {
        mBinding.search.setOnClickListener(v -> StartActivity(ActivityMapSearch.class));

        mBinding.toolCity.setOnClickListener(v -> mMyWheelDialog.show());

        // Raw touches on the expanded title go to mGestureDetector, where MyOnGestureListener
        // resizes the panel by scroll direction; returning true consumes every event.
        mBinding.rltitle2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                Log("ee 监听手势==  ");
                Log("ee  rawy " + event.getRawY());
                return true;
            }
        });

        //重新定位
        mBinding.rlLoc.setOnClickListener(v -> {
            Log("xx 重新定位  ");
            if (locationMarker != null) locationMarker.remove();
            // setUpMap registers the location source again, which matters after onPause has
            // deactivated it, so a fresh fix can be requested.
            setUpMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            // locLatLng is only set once a cached or live fix exists. Before that the camera and
            // marker are left for the requested fix to place.
            if (locLatLng != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                locationMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(locLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
            }
        });

        mBinding.wp.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                // The expanded title only replaces the collapsed one when there are companies to
                // list; with an empty list the collapsed title stays visible.
                if (mDatas != null && mDatas.size() > 0) {
                    Log("xx 列表开  " + mDatas.size());
                    mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_backgtoud_transparency));
                    mBinding.rltitle1.setVisibility(View.INVISIBLE);
                    mBinding.rltitle2.setVisibility(View.VISIBLE);
                }
            }
        });


        mBinding.wp.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                // Closing always restores the handle and the collapsed title, whatever the list
                // holds.
                Log("xx 列表关闭  ");
                mBinding.handle.setVisibility(View.VISIBLE);
                mBinding.handle.setBackgroundColor(getResources().getColor(R.color.app_lin));
                mBinding.rltitle1.setVisibility(View.VISIBLE);
                mBinding.rltitle2.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.rltitle2.setOnClickListener(v -> {
            mBinding.wp.animateClose();
        });
    }

    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there. Only message 1 does anything; it is sent after mDatas has been refilled from the
     * network.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (mDatas != null && mDatas.size() > 0) {
                    mBinding.tvLook.setText(getString(R.string.tips_look_list));
                    mBinding.tvLook2.setText(getString(R.string.tips_look_list));
                    Log("xx 附近公司数量  " + mDatas.size());
                    for (Marker mark : mPoiMarks) {
                        mark.remove();
                    }

                    // Each marker's zIndex is its position in mDatas, and onMarkerClick reads it
                    // back as the list position; the third company gets zIndex 2, and tapping it
                    // scrolls the list to row 2.
                    for (int i = 0; i < mDatas.size(); i++) {
                        // Coordinates arrive as strings; a value that is not a number makes
                        // Double.valueOf throw here on the main thread.
                        LatLng ll = new LatLng(Double.valueOf(mDatas.get(i).getLat()), Double.valueOf(mDatas.get(i).getLng()));
                        MarkerOptions markerOption = new MarkerOptions();
                        markerOption.position(ll);
                        markerOption.title(mDatas.get(i).getName());
                        markerOption.draggable(true);
                        markerOption.zIndex(i);
                        RoundImageView iv = new RoundImageView(context);
                        LoadImage(iv, mDatas.get(i).getLogo(), CommonUntil.dip2px(context, 40), CommonUntil.dip2px(context, 40));
                        // The icon is a snapshot of a 40dp round image view holding the company
                        // logo.
                        markerOption.icon(BitmapDescriptorFactory.fromView(iv));
                        Marker marker = aMap.addMarker(markerOption);
                        // The attached entity marks this as a company marker; onMarkerClick
                        // ignores markers without one, such as the location marker.
                        marker.setObject(mDatas.get(i));
                        mPoiMarks.add(marker);
                    }
                } else {
                    for (Marker mark : mPoiMarks) {
                        mark.remove();
                    }
                    mBinding.tvLook.setText(getString(R.string.no_data));
                    mBinding.tvLook2.setText(getString(R.string.no_data));

                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                }
                // The list is rebuilt or refreshed in both branches, so it always matches the
                // markers.
                initRecyclerView();
            } else if (msg.what == 2) {

            } else if (msg.what == 3) {

            }
        }
    };

    private void init() {
        Log("xx 开始定位  ");
        // The map is set up only once; later calls skip straight to creating the gesture detector.
        if (aMap == null) {
            // The loading indicator stays up until a successful fix, a failed fix or a
            // reverse-geocode result calls stopLoad.
            startLoad(4);
            aMap = mapView.getMap();
            aMap.setOnCameraChangeListener(this);
            uiSeting();

            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
            aMap.setOnMarkerClickListener(this);
            // Cached coordinates are kept as strings with "0" as the default, so a missing cache
            // reads as 0,0.
            lat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
            lng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
            // Only both values at zero count as no cache; then the location source is enabled to
            // get a live fix.
            if (lat == 0 && lng == 0) {
                setUpMap();
            } else {
                // With a cached position isFirstLoc is cleared, so a later live fix will not move
                // the camera again.
                isFirstLoc = false;
                locLatLng = new LatLng(lat, lng);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                locationMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(locLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point)));
            }
        }
        mGestureDetector = new GestureDetector(this, new MyOnGestureListener());
    }

    private void uiSeting() {
        mUiSettings = aMap.getUiSettings();
        // The built-in location button is hidden because the rlLoc view handles recentering; zoom
        // buttons are hidden and the scale bar shown.
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
    }


    private void setUpMap() {
        // Setting this as the source and then enabling my-location makes the map call activate,
        // which starts the location client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        setupLocationStyle();
    }

    private void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // The accuracy circle has a fully transparent fill and a blue outline.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.rgb(30, 144, 255));
        aMap.setMyLocationStyle(myLocationStyle);
    }


    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous minus the current y, so a positive value means the finger
            // moved up.
            if (distanceY > 0) {
                if (!flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            // After an 800 ms delay the panel grows to 75% of the screen height;
                            // on a 1920 px screen that is 1440 px.
                            linearParams.height = (int) (CommonUntil.getScreenHeight(context) * 0.75);
                            mBinding.bom.setLayoutParams(linearParams);
                            flag = true;
                        }
                    }, 800);
                }
            } else {
                if (flag) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.bom.getLayoutParams();
                            linearParams.height = CommonUntil.dip2px(context, 230);
                            mBinding.bom.setLayoutParams(linearParams);
                            flag = false;
                        }
                    }, 800);
                } else {
                    // A downward scroll while the panel is already at its small height closes the
                    // drawer.
                    if (mBinding.wp.isOpened()) {
                        mBinding.wp.animateClose();
                    }
                }
            }
            // Returning false leaves the scroll unconsumed by the detector.
            return false;
        }
    }


    /**
     * 获取附近公司列表
     */
    private void initNearCompany() {
        // The path is relative and the Double values are concatenated as text; lat 31.2 and lng
        // 121.5 give "apps/index/near?longitude=121.5&latitude=31.2".
        String url = "apps/index/near?longitude=" + lng + "&latitude=" + lat;
        Log("xx near url  " + url);
        OkHttp.GetRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int mark, String content, Object mClass) {
                Log("xx near  " + content);
                try {
                    // Only code "40000" is accepted. Any other code, a JSON error or a failed
                    // request leaves mDatas and the markers as they were.
                    if (NBSJSONObjectInstrumentation.init(content).optString("code").equals("40000")) {
                        nearEntity = JSON.parseObject(content, NearEntity.class);
                        // The list is refilled in place so that the adapter built on it keeps the
                        // same object.
                        mDatas.clear();
                        mDatas.addAll(nearEntity.getList());
                        // Marker and view updates are handed to the handler on the main looper
                        // instead of being done in this callback.
                        handler.sendEmptyMessage(1);
                        Log("xx handler  ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        }, url, null, null, 1);
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only company markers, which carry an entity, react. Every marker returns true, so the
        // map's default click handling is suppressed, and company markers open their info window
        // here.
        if (marker.getObject() != null) {
            if (!mBinding.wp.isOpened()) {
                mBinding.wp.animateOpen();
            }
            if (mlastMarker != null) {

            }
            // zIndex was set to the marker's position in mDatas, so it maps straight to a list
            // row.
            int index = (int) marker.getZIndex();
            Log("xx marker index  " + index);
            mBinding.rvNav.scrollToPosition(index);
            marker.showInfoWindow();
            mlastMarker = marker;
        }
        return true;
    }


    private void initRecyclerView() {
        Log("xx  initRecyclerView ");
        // This center only reaches the adapter when it is first built; later calls just refresh
        // the list.
        LatLng latLng = new LatLng(lat, lng);

        if (nearCompanyAdapter == null) {
            nearCompanyAdapter = new NearCompanyAdapter(context, latLng, R.layout.recyclerview_overlay_map_item, mDatas);
            mBinding.rvNav.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvNav.setAdapter(nearCompanyAdapter);
            nearCompanyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle data = new Bundle();
                    // A row click opens the company page, passing the company id from the same
                    // position in mDatas.
                    data.putString("id", mDatas.get(position).getCompany_id());
                    GoToActivity.gotoCompany(context, data);
                }
            });
        } else {
            nearCompanyAdapter.refresh(mDatas);
        }
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once my-location is enabled; the listener passed in draws the
        // location dot.
        mListener = onLocationChangedListener;
        // A client is created only if none exists, so repeated activations never start a second
        // one.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // The client is set to deliver a single latest fix in battery-saving mode.
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged ignore fixes that arrive after deactivation.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Nulling the client lets the next activate build a fresh one.
        mLocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Every finished move, by the user or by code, starts a reverse geocode and a nearby
        // request for the new center.
        LatLng target = cameraPosition.target;
        lat = target.latitude;
        lng = target.longitude;
        getAddress(new LatLonPoint(target.latitude, target.longitude));
        initNearCompany();
    }

    public void getAddress(final LatLonPoint latLonPoint) {
        // The query searches within 500 meters in AMap's own coordinate system; the answer arrives
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            // An error code of 0 means the fix succeeded.
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                stopLoad();
                cityName = aMapLocation.getDistrict();
                mBinding.toolCity.setText(cityName);
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                // The fix is saved as strings under the keys init reads on the next start.
                LSharePreference.getInstance(context).setString("locLat", lat + "");
                LSharePreference.getInstance(context).setString("loclng", lng + "");
                Log("xx lat  " + lat);
                Log("xx lng  " + lng);
                Log("xx zoom  " + aMap.getScalePerPixel());
                locLatLng = new LatLng(lat, lng);
                // Only the first fix moves the camera, passes the location to the map layer, stops
                // the client, zooms to 15 and loads companies. Later fixes only update the center,
                // the cache and the district label.
                if (isFirstLoc) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(locLatLng));
                    mListener.onLocationChanged(aMapLocation);
                    mLocationClient.stopLocation();
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                    isFirstLoc = false;
                    initNearCompany();
                }
            } else {
                // On failure the toast shows the error code and message, and the client is
                // stopped.
                stopLoad();
                Toast(getString(R.string.location_fail) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                mLocationClient.stopLocation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates stop whenever the activity is paused; the relocate button turns them on
        // again.
        deactivate();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // onPause has usually already destroyed and nulled the client, so this only runs if one is
        // still alive.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is AMap's success code; the loading indicator is stopped whatever the outcome.
        if (rCode == 1000) {
            stopLoad();
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The check is on the formatted address, but the district is what goes into the
                // label.
                String distrit = regeocodeResult.getRegeocodeAddress().getDistrict();
                mBinding.toolCity.setText(distrit);
            } else {
                Log("xx 反编码失败  ");
            }
        } else {
            stopLoad();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first match is used; the camera animates there at zoom 16 and companies
                // are loaded for that point.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(address.getLatLonPoint()), 16));
                initNearCompany();
                String addressName = getString(R.string.tips_latlng1) +
                        address.getLatLonPoint() + "\n" + getString(R.string.tips_latlng2) + address.getFormatAddress();
            } else {
                Toast("没有查询到该地区！");
            }
        } else {
            Log("xx rCode " + rCode);
        }
    }


    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 城市选择
     */
    @Override
    public void onOkClick(Address address) {
        // The label always shows the city name, even when another field is geocoded.
        mBinding.toolCity.setText(address.getCityName());
        // The country name is tried first, then the city, then the province. The chosen name
        // serves as both the address and the city of the query, and the result arrives in
        // onGeocodeSearched.
        if (!address.getCountryName().equals("")) {
            GeocodeQuery query = new GeocodeQuery(address.getCountryName(), address.getCountryName());
            geocoderSearch.getFromLocationNameAsyn(query);
        } else if (!address.getCityName().equals("")) {
            GeocodeQuery query = new GeocodeQuery(address.getCityName(), address.getCityName());
            geocoderSearch.getFromLocationNameAsyn(query);
        } else {
            GeocodeQuery query = new GeocodeQuery(address.getProvinceName(), address.getProvinceName());
            geocoderSearch.getFromLocationNameAsyn(query);
        }

    }

    @Override
    public void onCancelClick() {

    }
}
