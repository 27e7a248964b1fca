// Stand-in for the map SDK's location service: a position fix with its place names. Written from this
// app's calls.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String city;
    private final String district;

    public AMapLocation(double latitude, double longitude, String city, String district) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
        this.district = district;
    }

    /** 0: the fix succeeded. */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return city + district;
    }

    public String getAdCode() {
        // Always empty here; the SDK gives the fix's area code.
        return "";
    }
}
