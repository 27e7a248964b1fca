package com.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位服务: locates the device while bound and tells the listener each fix, with the one before it.
 */
public class LocationService extends Service implements AMapLocationListener {

    private final IBinder mBinder = new LocationBinder();
    private AMapLocationClient mLocationClient;
    private OnGetLocationListener mListener;
    private String mLastLatitude = "";
    private String mLastLongitude = "";

    public interface OnGetLocationListener {
        void getLocation(String lastLatitude, String lastLongitude, String latitude, String longitude,
                         String country, String locality, String street);
    }

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /** A new listener gets a fresh fix rather than waiting for the next one. */
    public void setOnGetLocationListener(OnGetLocationListener listener) {
        this.mListener = listener;
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        String latitude = String.valueOf(location.getLatitude());
        String longitude = String.valueOf(location.getLongitude());
        // The location SDK here names no country or street: the country stays empty and the
        // street is the address it gives.
        if (mListener != null) {
            mListener.getLocation(mLastLatitude, mLastLongitude, latitude, longitude, "",
                    location.getCity(), location.getAddress());
        }
        mLastLatitude = latitude;
        mLastLongitude = longitude;
    }

    @Override
    public void onDestroy() {
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}
