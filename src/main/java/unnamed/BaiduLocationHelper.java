/*
 * Wraps one LocationClient set up for a single GPS-enabled fix in bd09ll coordinates, and passes
 * each fix through a filtering listener to the caller's listener. start begins or repeats a fix,
 * and stop pauses. destroy detaches the listener and drops the client, after which every method
 * does nothing.
 */
package unnamed;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;

/**
 * 百度定位封装：页面（activity 或 fragment，二选一）创建，start 开始定位，结果以百度坐标（bd09ll）回调。
 * 定位失败（无权限、无定位结果）时回调 null，由调用方决定是否 stop。
 */
public class BaiduLocationHelper {
    private static final String TAG = "BaiduLocationHelper";

    private LocationClient locationClient;
    private final BDAbstractLocationListener listener;

    public BaiduLocationHelper(BaseActivity activity, BaseFragment fragment, final BDAbstractLocationListener listener) {
        // The activity is preferred; when there is neither an activity nor a fragment context, the
        // application context is used.
        Context context = activity != null ? activity : (fragment != null ? fragment.getContext() : null);
        if (context == null) {
            context = AppContext.get();
        }
        this.listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                Logger.e(TAG, "onReceiveLocation: " + location);
                if (listener != null) {
                    // Only GPS and network fix types pass; any other type, or a null location,
                    // reaches the caller as null.
                    listener.onReceiveLocation(isValid(location) ? location : null);
                }
            }
        };
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // 单次定位，需要时再 start
        option.setScanSpan(0);
        locationClient = new LocationClient(context);
        locationClient.setLocOption(option);
        // The wrapper, not the caller's listener, is registered, so destroy unregisters this same
        // field.
        locationClient.registerLocationListener(this.listener);
    }

    private static boolean isValid(BDLocation location) {
        if (location == null) {
            return false;
        }
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation;
    }

    public void start() {
        if (locationClient == null) {
            return;
        }
        // Once the client is started, a further start asks for a new single fix instead of
        // restarting the client.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    public void stop() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 停止定位并注销回调，之后不能再 start
     */
    public void destroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(listener);
            // Clearing the field makes later start, stop and destroy calls do nothing.
            locationClient = null;
        }
    }

    public void release() {
        destroy();
    }
}
