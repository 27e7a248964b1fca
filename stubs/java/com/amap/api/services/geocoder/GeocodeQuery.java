// Stand-in for the map SDK's geocoder: a place-name-to-point question. The service cannot be reached
// here, so the question is not kept. Written from this app's calls.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
