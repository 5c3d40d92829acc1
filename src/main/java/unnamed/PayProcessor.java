/*
 * Pays an order from the stored-value account. init() stores the password and the order's pay
 * string. start() encrypts the password with PasswordEncryptor and sends both through YPayApi, and
 * the outcome goes to PayResultListener. Only one request is kept; a new start() or cancel()
 * unsubscribes the previous one, so init() must come before start().
 */
package unnamed;

import android.app.Activity;

import com.alteria.pay.ypay.bean.YPayApi;
import com.alteria.pay.ypay.bean.YPayReq;
import com.alteria.pay.ypay.bean.YPayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 用示例钱包（储值账户）支付一笔订单：支付密码加密后与订单的支付串一起提交 yctpay.acct.order.pay。
 */
public class PayProcessor {

    private final Activity activity;
    private final PayResultListener listener;
    private String password;
    private String payInfo;
    private BaseSubscriber<YPayResp> subscriber;

    public PayProcessor(Activity activity, PayResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * @param password 用户输入的支付密码
     * @param payInfo  下单时后台返回的支付串
     */
    public PayProcessor init(String password, String payInfo) {
        this.password = password;
        this.payInfo = payInfo;
        return this;
    }

    public void start() {
        // Drops any request still running, so the listener only hears from the latest one; before
        // the first start() subscriber is still null.
        HttpHelper.unsubscriber(subscriber);
        YPayReq req = new YPayReq(payInfo, new PasswordEncryptor().encrypt(password));
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(YPayApi.class).yPay(req),
                new BaseSubscriber<YPayResp>(activity, true) {
                    @Override
                    public void onSuccess(YPayResp resp) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled request is reported as failure code -1, not as an outcome of
                        // its own.
                        listener.onPayFailed(-1, "取消支付");
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        listener.onPayFailed(errCode, errMsg);
                    }
                });
        // Registering with a BaseActivity lets that activity hold this subscription; other
        // activities get nothing extra.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addSubscriber(subscriber);
        }
    }

    /** 不再等待结果 */
    public void cancel() {
        HttpHelper.unsubscriber(subscriber);
    }
}
