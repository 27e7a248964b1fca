// Stand-in for the map SDK: a marker kept in its map's list. Written from this app's calls.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> map;
    private final LatLng position;
    private final String title;
    private final float zIndex;
    private Object object;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; map is that map's marker list. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.zIndex = options.zIndex;
    }

    public void remove() {
        map.remove(this);
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void showInfoWindow() {
        // Only records the call; nothing is shown.
        infoWindowShown = true;
    }
}
