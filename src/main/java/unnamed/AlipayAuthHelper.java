package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alteria.standin.billing.BillingHost;

import java.util.HashMap;
import java.util.Map;

/**
 * 拉起支付宝支付或授权。支付宝的应答在主线程交给回调，形如
 * {resultStatus=9000|6001|4000, result=…, memo=…}。
 */
public class AlipayAuthHelper {

    public static final String STATUS_SUCCESS = "9000";
    public static final String STATUS_CANCEL = "6001";
    public static final String STATUS_FAILED = "4000";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 支付
     *
     * @param orderInfo 后台签好的订单串
     */
    public static void pay(Activity activity, String orderInfo, final AlipayCallback callback) {
        final Map<String, String> result = toResult(BillingHost.pay(BillingHost.ALIPAY, orderInfo), "");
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
        final Map<String, String> result = toResult(BillingHost.pay(BillingHost.ALIPAY, "auth " + authInfo), AUTH_RESULT);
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
        final Map<String, String> result = toResult(BillingHost.pay(BillingHost.ALIPAY, "auth " + authInfo), AUTH_RESULT);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public static void authorize(String authInfo, Activity activity, AlipayAuthCallback callback) {
        auth(authInfo, activity, callback);
    }

    /** 授权成功时支付宝带回的内容 */
    private static final String AUTH_RESULT = "result_code=200&auth_code=standin_auth_code&user_id=standin_user";

    private static Map<String, String> toResult(BillingHost.Answer answer, String successResult) {
        Map<String, String> map = new HashMap<>();
        switch (answer) {
            case PAID:
                map.put("resultStatus", STATUS_SUCCESS);
                map.put("result", successResult);
                map.put("memo", "处理成功");
                break;
            case FAILED:
                map.put("resultStatus", STATUS_FAILED);
                map.put("result", "");
                map.put("memo", "系统繁忙，请稍后再试");
                break;
            default:
                map.put("resultStatus", STATUS_CANCEL);
                map.put("result", "");
                map.put("memo", "用户中途取消");
                break;
        }
        return map;
    }
}
