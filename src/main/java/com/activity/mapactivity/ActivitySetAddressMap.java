/*
 * Lets the user pick an address by moving a map, starting from the cached or a freshly located
 * position, or from a region chosen in a wheel dialog. Each time the camera settles, its centre is
 * saved in lat and lng and reverse geocoded, and the one result replaces the list. A wheel pick is
 * geocoded and the camera is animated there, which in turn settles and reverse geocodes. A tap on
 * the listed address returns it with the last settled coordinates.
 */
package com.activity.mapactivity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.AroundAdapter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.base.BaseActivity;
import com.bridefen.library.dialog.DialogStyle;
import com.bridefen.library.dialog.LoadStyle;
import com.bridefen.library.dialog.MyWheelDialog;
import com.bridefen.library.dialog.callback.OnWheelClickListener;
import com.bridefen.library.dialog.entity.Address;
import com.common.CommonUntil;
import com.common.LSharePreference;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.eswp.R;
import org.obvaren.eswp.databinding.ActivitySetAddressMapBinding;

/**
 * 地图选址: the address under the map's centre is listed; tapping it returns result code 1 with
 * "map_address", "lat" and "lng" to the caller.
 */
public class ActivitySetAddressMap extends BaseActivity implements AMap.OnCameraChangeListener, AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, OnWheelClickListener {

    private ActivitySetAddressMapBinding mBinding = null;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private AMapLocationClient mLocationClient = null;
    private MyWheelDialog mMyWheelDialog = null;
    private AroundAdapter mAdapter;
    /**
     * Backs the adapter; it holds at most one entry, the address of the latest settled centre.
     */
    private List<PoiItem> mPois = new ArrayList<>();
    /**
     * Centre of the last settled camera, sent back on selection; 0 until the first settle.
     */
    private double lat, lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_address_map);
        // The map view needs the activity's create call and saved state before it is used; pause,
        // resume and destroy are passed on below.
        mBinding.aMapView.onCreate(savedInstanceState);
        initToolBar(mBinding.toolbar);
        // Dragging the map must not swipe the screen away.
        getSwipeBackLayout().setEnableGesture(false);
        mMyWheelDialog = new MyWheelDialog(context, DialogStyle.NORMAL, LoadStyle.ALL, this);

        mAdapter = new AroundAdapter(context, R.layout.recyclerview_around_item, mPois);
        mBinding.rvAround.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvAround.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // The entry's snippet is returned as the address, and the coordinates go as strings,
            // e.g. 30.5 becomes "30.5".
            intent.putExtra("map_address", mPois.get(position).getSnippet());
            intent.putExtra("lat", lat + "");
            intent.putExtra("lng", lng + "");
            setResult(1, intent);
            finish();
        });
        // The city label and the search icon both open the same region picker.
        mBinding.toolCity.setOnClickListener(v -> mMyWheelDialog.show());
        mBinding.IvSeeks.setOnClickListener(v -> mMyWheelDialog.show());

        aMap = mBinding.aMapView.getMap();
        aMap.setOnCameraChangeListener(this);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // The last fix kept by the map screens; without one the position is asked for.
        double cachedLat = Double.valueOf(LSharePreference.getInstance(context).getString("locLat", "0"));
        double cachedLng = Double.valueOf(LSharePreference.getInstance(context).getString("loclng", "0"));
        // A fix is requested only when both values are 0, as when nothing is stored; the loading
        // shown here ends in onLocationChanged.
        if (cachedLat == 0 && cachedLng == 0) {
            startLoad(4);
            mLocationClient = new AMapLocationClient(this);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // The listener stops the client after its first report, so only one fix is used.
            option.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } else {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cachedLat, cachedLng), 16));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Loading ends and the client stops on any report, success or not.
        stopLoad();
        mLocationClient.stopLocation();
        // Error code 0 is success: the district fills the city label and the fix is stored under
        // the keys onCreate reads, so later opens skip locating.
        if (aMapLocation.getErrorCode() == 0) {
            mBinding.toolCity.setText(aMapLocation.getDistrict());
            LSharePreference.getInstance(context).setString("locLat", aMapLocation.getLatitude() + "");
            LSharePreference.getInstance(context).setString("loclng", aMapLocation.getLongitude() + "");
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
        } else {
            Toast(getString(R.string.location_fail) + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * The settled centre is the picked point; its address is looked up.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        lat = cameraPosition.target.latitude;
        lng = cameraPosition.target.longitude;
        // Looks within 500 metres of the centre, with coordinates in the map's own system.
        geocoderSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 500, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is the success code of these searches; other codes and empty results leave the list
        // as it was.
        if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
            mPois.clear();
            mPois.add(new PoiItem(address.getDistrict(), address.getFormatAddress()));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                && result.getGeocodeAddressList().size() > 0) {
            // Only the first match is used; the camera move it starts ends in
            // onCameraChangeFinish, which refreshes the address list.
            GeocodeAddress address = result.getGeocodeAddressList().get(0);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude()), 16));
        } else {
            // No match, a failed search or an error code all show the same tip and leave the map
            // where it is.
            Toast("没有查询到该地区！");
        }
    }

    /**
     * 城市选择: the map moves to the most precise region picked.
     */
    @Override
    public void onOkClick(Address address) {
        mBinding.toolCity.setText(address.getCityName());
        // Picks the finest level given: getCountryName's value if set, else the city, else the
        // province; e.g. an empty country name with a city set searches the city.
        String name = !CommonUntil.isEmpty(address.getCountryName()) ? address.getCountryName()
                : !CommonUntil.isEmpty(address.getCityName()) ? address.getCityName() : address.getProvinceName();
        // The name serves as both the address and the city of the query.
        geocoderSearch.getFromLocationNameAsyn(new GeocodeQuery(name, name));
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.aMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.aMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.aMapView.onDestroy();
        // The location client exists only when a fix was requested at start, hence the null check.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
