/*
 * Each method calls the Alipay SDK on the calling thread, waits for the result map it returns,
 * then posts the callback to the main looper. pay and the first auth report to AlipayCallback,
 * while the second auth and authorize report to AlipayAuthCallback.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 拉起支付宝支付或授权。支付宝的应答在主线程交给回调，形如
 * {resultStatus=9000|6001|4000, result=…, memo=…}。
 */
public class AlipayAuthHelper {

    /**
     * Kept as strings because resultStatus comes back as a String value in the result map.
     */
    public static final String STATUS_SUCCESS = "9000";
    public static final String STATUS_CANCEL = "6001";
    public static final String STATUS_FAILED = "4000";

    /**
     * A single handler on the main looper, shared by every call, so callbacks run on the UI thread
     * whichever thread started the request.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 支付
     *
     * @param orderInfo 后台签好的订单串
     */
    public static void pay(Activity activity, String orderInfo, final AlipayCallback callback) {
        // payV2 returns the result map only once Alipay has finished, so the calling thread waits
        // until then.
        final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    /**
     * 网页发起的授权（authInfo 由网页给出）
     */
    public static void auth(Activity activity, String authInfo, final AlipayCallback callback) {
        final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    /**
     * 授权登录
     *
     * @param authInfo 授权串；为 null 时用支付宝默认的授权请求
     */
    public static void auth(String authInfo, Activity activity, final AlipayAuthCallback callback) {
        final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    /**
     * Forwards to the three-argument auth, with the same argument order.
     */
    public static void authorize(String authInfo, Activity activity, AlipayAuthCallback callback) {
        auth(authInfo, activity, callback);
    }
}
