/*
 * Two separate parts share this class. The static fields form a process-wide path:
 * LocationUpdateListener passes each system update to whatever locationCallback is set, and the
 * default callback keeps the newest non-null fix in lastLocation. Instances instead wrap a
 * BaiduLocationHelper for one page and filter null results before they reach the caller's
 * BDAbstractLocationListener.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;

/**
 * 定位：微警 SDK 的页面在已有定位权限时开始接收位置（BaseActivity），
 * 最近一次位置随人像比对的采集信息上送（AuthUtils.getCollectionInfo）。
 * 系统定位服务、监听与回调是全局的，由页面的 releaseResources 清除。
 * 实例用于社区页面的百度定位：start 后得到有效位置时回调，没有位置时不回调。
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
                // A null update is ignored, so the previous fix stays. The field is volatile, so a
                // fix written on the update thread is seen by later reads on other threads without
                // locking.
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
            // Reading the field once into a local means a callback cleared between the null check
            // and the call cannot be invoked as null.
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

    private BaiduLocationHelper baiduLocationHelper;

    /**
     * 页面（activity 或 fragment，二选一）的定位，位置为百度坐标（bd09ll）
     */
    public LocationHelper(BaseActivity activity, BaseFragment fragment, final BDAbstractLocationListener listener) {
        baiduLocationHelper = new BaiduLocationHelper(activity, fragment, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Null locations are dropped, and with a null listener every result is discarded,
                // so callers never receive a null BDLocation.
                if (location != null && listener != null) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void start() {
        if (baiduLocationHelper != null) {
            baiduLocationHelper.start();
        }
    }

    public void stop() {
        if (baiduLocationHelper != null) {
            baiduLocationHelper.stop();
        }
    }

    /**
     * 停止定位并释放，之后不能再 start
     */
    public void destroy() {
        if (baiduLocationHelper != null) {
            // Clearing the field turns later start, stop and destroy calls into no-ops.
            baiduLocationHelper.destroy();
            baiduLocationHelper = null;
        }
    }
}
