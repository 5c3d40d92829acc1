package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * 定位：微警 SDK 的页面在已有定位权限时开始接收位置（BaseActivity），
 * 最近一次位置随人像比对的采集信息上送（AuthUtils.getCollectionInfo）。
 * 系统定位服务、监听与回调是全局的，由页面的 releaseResources 清除。
 */
public class LocationHelper {

    public static LocationManager locationManager;
    public static LocationListener locationListener;
    public static LocationCallback locationCallback;

    /**
     * 最近一次收到的位置，没有时为 null
     */
    public static volatile Location lastLocation;

    /**
     * 收到位置
     */
    public interface LocationCallback {
        void onLocation(Location location);
    }

    /**
     * 记下最近一次位置
     */
    public static final class DefaultLocationCallback implements LocationCallback {
        @Override
        public void onLocation(Location location) {
            if (location != null) {
                lastLocation = location;
            }
        }
    }

    /**
     * 把系统定位更新交给当前的 locationCallback
     */
    public static final class LocationUpdateListener implements LocationListener {

        /**
         * @param flags 保留，未使用
         */
        public LocationUpdateListener(byte flags) {
        }

        @Override
        public void onLocationChanged(Location location) {
            LocationCallback callback = locationCallback;
            if (callback != null) {
                callback.onLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
