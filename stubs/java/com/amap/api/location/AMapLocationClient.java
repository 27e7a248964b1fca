// Stand-in for the map SDK's location service. There is no location device here: startLocation reports,
// on the main thread, the point set by the Java system properties "eswp.latitude"/"eswp.longitude"
// (default 30.27415, 120.15515) with the place names "eswp.city"/"eswp.district".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            listener.onLocationChanged(new AMapLocation(
                    Double.parseDouble(System.getProperty("eswp.latitude", "30.27415")),
                    Double.parseDouble(System.getProperty("eswp.longitude", "120.15515")),
                    System.getProperty("eswp.city", "杭州市"),
                    System.getProperty("eswp.district", "拱墅区")));
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        // Reports once per call; the SDK keeps reporting at the set interval.
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
    }
}
