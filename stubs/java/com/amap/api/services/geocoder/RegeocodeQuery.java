// Stand-in for the map SDK's geocoder: a point-to-address question. Written from this app's calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    /** radius in metres; latLonType GeocodeSearch.AMAP. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        // radius and latLonType are not kept.
        this.point = point;
    }
}
