/*
 * Reads the device location from Android's LocationManager and provides small helpers for distance
 * text and coordinate comparison. getInstance lazily creates one shared instance with
 * double-checked locking on the volatile field, and later calls ignore their context argument.
 * getLastLocation checks for fine or coarse permission, then asks GPS before network.
 * getLocationInfo formats that result with longitude first.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

/**
 * 设备位置：取系统最近一次定位结果（需要定位权限），以及距离、坐标的小工具。
 */
public class DeviceLocator {

    private static volatile DeviceLocator instance;

    private final Context context;

    private DeviceLocator(Context context) {
        // Keeping the application context stops the singleton from retaining an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DeviceLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceLocator.class) {
                if (instance == null) {
                    instance = new DeviceLocator(context);
                }
            }
        }
        return instance;
    }

    /**
     * 最近一次定位结果：GPS 优先，其次网络定位；没有权限或没有结果时为 null。
     */
    public Location getLastLocation() {
        // Either fine or coarse permission is enough; null is returned only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (gps != null) {
                return gps;
            }
            return manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 位置信息，格式 "经度,纬度"（6 位小数）；没有定位时为空串。
     */
    public String getLocationInfo() {
        Location location = getLastLocation();
        if (location == null) {
            return "";
        }
        // Locale.US keeps the decimal separator a dot whatever the device language is.
        return String.format(Locale.US, "%.6f,%.6f", location.getLongitude(), location.getLatitude());
    }

    /**
     * 距离文字：不足 1 公里显示米，否则显示一位小数的公里数。例：850 → "850m"，1530 → "1.5km"。
     */
    public static String formatDistance(int meters) {
        if (meters < 0) {
            // Negative input is clamped to 0 and shown as 0m.
            meters = 0;
        }
        if (meters < 1000) {
            return meters + "m";
        }
        // Divides by 1000 and rounds to one decimal, so 999 stays 999m and 1000 gives 1.0km.
        return String.format(Locale.US, "%.1fkm", meters / 1000f);
    }

    /**
     * 两个坐标在约 0.1 米内视为同一位置；都为 null 时相同，只有一个为 null 时不同。
     */
    public static boolean isSameLocation(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Latitude and longitude must each differ by less than 1e-6 degrees.
        return Math.abs(a.latitude - b.latitude) < 1e-6 && Math.abs(a.longitude - b.longitude) < 1e-6;
    }
}
