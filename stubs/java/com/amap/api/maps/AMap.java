// Stand-in for the map SDK's map controller. Nothing is drawn: the camera, markers and own position are
// kept in memory. Each camera move reports onCameraChange at once and onCameraChangeFinish once the
// main thread is free, as a settled map does; the location layer activates its LocationSource.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    // Opening view of the map before any move: the centre of Beijing.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private final Runnable cameraFinish = new Runnable() {
        @Override
        public void run() {
            if (cameraListener != null) {
                cameraListener.onCameraChangeFinish(camera);
            }
        }
    };
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /** Nothing is drawn, so no marker can be tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /**
     * Turning the location layer on (again) activates the location source, so a new fix is asked for;
     * turning it off deactivates the source.
     */
    public void setMyLocationEnabled(boolean enabled) {
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(myLocationListener);
        } else if (was) {
            locationSource.deactivate();
        }
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        camera = new CameraPosition(target, zoom);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
        }
        handler.removeCallbacks(cameraFinish);
        handler.post(cameraFinish);
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once; the SDK moves the camera over time.
        moveCamera(update);
    }

    /** Metres per pixel at the camera's zoom and latitude (Web Mercator, 256-pixel tiles). */
    public float getScalePerPixel() {
        return (float) (156543.034 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }
}
