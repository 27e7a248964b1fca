// Stand-in for the map SDK: a marker image. Nothing is drawn here, so it holds no pixels.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
