/*
 * Sends one WeChat payment request and waits for its result on RxBus. pay first drops any earlier
 * wait, then sends the request tagged with this payer's business tag, and on success subscribes to
 * PayResultEvent. Only an event carrying the same tag ends the wait and reaches the callback.
 * Until such an event arrives or release is called, the subscription stays open.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pellato.base.util.rxbus.RxBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 微信支付：把后台或网页给出的支付参数交给微信，微信的应答（WXPayEntryActivity 经 RxBus 发出）交给回调。
 */
public class NfcPayer {

    /**
     * 微信支付的结果。onResult 收到提示文字，onPaidResult 收到是否已支付，按需实现。
     */
    public interface WeChatPayCallback {
        default void onResult(String message) {
        }

        default void onPaidResult(boolean paid) {
        }
    }

    private final Context context;
    private final WeChatPayCallback callback;
    /** 业务标记（如 nfc、web、yctb、MRTOVERDU），随请求交给微信、在结果里带回 */
    private final String tag;
    private Subscription subscription;

    public NfcPayer(Context context, WeChatPayCallback callback, String tag) {
        // The application context is kept when there is one, so a payer that outlives its page
        // does not hold on to the activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
        this.tag = tag;
    }

    public void start(String payInfo) {
        pay(payInfo);
    }

    public void pay(String payInfo) {
        // Releasing first means a second pay call replaces the earlier wait instead of adding a
        // parallel listener.
        release();
        boolean sent = new WeChatPayLauncher(context).sendPayRequest(payInfo, tag);
        Logger.log("微信支付", tag + " 发起支付 " + sent);
        // When the request can't be sent, the callback gets both failure calls at once and no
        // listener is registered.
        if (!sent) {
            callback.onResult("支付请求错误");
            callback.onPaidResult(false);
            return;
        }
        subscription = RxBus.getInstance().toObservable(PayResultEvent.class).subscribe(new Action1<PayResultEvent>() {
            @Override
            public void call(PayResultEvent event) {
                if (!TextUtils.equals(tag, event.getTag())) {
                    return; // 别的业务的支付结果
                }
                // The first matching event ends the wait; error code 0 counts as paid, and any
                // other code as not paid.
                release();
                callback.onResult(event.getErrMsg());
                callback.onPaidResult(event.getErrCode() == 0);
            }
        });
    }

    /** 不再等待微信的应答 */
    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
