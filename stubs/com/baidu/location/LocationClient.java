// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location, not served). Fixes come
// from Android's LocationManager (the newest last-known location of the gps, network and passive
// providers), converted from WGS-84 to the requested coordinate type; with no fix or no permission
// the listeners get locType 62 (TypeCriteriaException). Results arrive on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable fixTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(fixTask);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fixTask);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one more fix while started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(fixTask);
        handler.post(fixTask);
        return 0;
    }

    /**
     * Unlike the Baidu SDK, which runs its own positioning and can add an address, this stub only
     * reads the newest cached fix of the Android providers. It ignores the option's openGps and
     * needAddress, and gives locType 62 when nothing is cached.
     */
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        result.setCoorType(option.getCoorType());
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : PROVIDERS) {
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // no permission or no such provider: try the next one
                }
            }
        }
        if (best == null) {
            return result;
        }
        double[] converted = convert(best.getLatitude(), best.getLongitude(), option.getCoorType());
        result.setLatitude(converted[0]);
        result.setLongitude(converted[1]);
        result.setRadius(best.getAccuracy());
        result.setLocType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(best.getTime())));
        return result;
    }

    /** WGS-84 to GCJ-02 (and on to BD-09 for "bd09ll"); points outside China stay as they are. */
    static double[] convert(double lat, double lng, String coorType) {
        if (coorType == null || "wgs84".equalsIgnoreCase(coorType) || lng < 72.004 || lng > 137.8347
                || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lng};
        }
        final double a = 6378245.0;
        final double ee = 0.00669342162296594323;
        double x = lng - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        double gcjLat = lat + dLat;
        double gcjLng = lng + dLng;
        // Any coordinate type other than wgs84 and bd09ll ends here as GCJ-02, including the SDK's
        // Mercator type "bd09", which the Baidu SDK returns as Mercator values.
        if (!"bd09ll".equalsIgnoreCase(coorType)) {
            return new double[]{gcjLat, gcjLng};
        }
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * xPi);
        double theta = Math.atan2(gcjLat, gcjLng) + 0.000003 * Math.cos(gcjLng * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
