/*
 * Dispatches on a one-letter type: W starts NfcPayer for WeChat and only logs its message, and A
 * decodes the order string and starts the Alipay helper. Any other type does nothing.
 */
package unnamed;

import android.app.Activity;

import java.net.URLDecoder;
import java.util.Map;

/**
 * 拉起第三方 App 支付：“W” 微信、“A” 支付宝。结果经 {@link AppCore#notifyPayResult} 记下
 * （微信的结果由 WXPayEntryActivity 记下），业务方回到页面后据此查看充值状态。
 */
public class PayDialog {

    private final Activity activity;

    public PayDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param payType “W” 微信，“A” 支付宝
     * @param payInfo 下单时后台返回的支付参数
     */
    public void startPay(String payType, String payInfo) {
        if ("W".equals(payType)) {
            new NfcPayer(activity, new NfcPayer.WeChatPayCallback() {
                @Override
                public void onResult(String message) {
                    Logger.log("微信支付结果", message);
                }
            }, "W").pay(payInfo);
        } else if ("A".equals(payType)) {
            // If URL decoding fails, the raw payInfo is passed on and only logged, so Alipay still
            // gets the undecoded string.
            String orderInfo = payInfo;
            try {
                orderInfo = URLDecoder.decode(payInfo, "utf-8");
            } catch (Exception e) {
                Logger.log("支付宝支付参数", payInfo);
            }
            AlipayAuthHelper.pay(activity, orderInfo, new AlipayCallback() {
                @Override
                public void onResult(Map<String, String> result) {
                    Logger.log("支付宝支付结果", result.toString());
                    // A success status maps to AppCore.RESULT_OK. Any other status is passed
                    // through as is, including null when the resultStatus key is missing.
                    AppCore.from(activity).notifyPayResult(
                            AlipayAuthHelper.STATUS_SUCCESS.equals(result.get("resultStatus")) ? AppCore.RESULT_OK : result.get("resultStatus"));
                }
            });
        }
    }
}
