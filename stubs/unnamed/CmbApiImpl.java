// Stand-in for the CMB 一网通 SDK's API (not served), under the name the app's copy of the SDK's
// factory (unnamed.CmbApiFactory) gives it: sendReq, handleIntent and detach. There is no 一网通 app
// here: the payment goes to the stand-in billing host, which answers cancelled unless a test's own
// call set another answer; the answer is handed to the page as the app would get it back.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alteria.standin.billing.BillingHost;

import java.lang.ref.WeakReference;

/**
 * 招行一网通：支付串交给一网通 App；用户在一网通里支付或取消后回到页面，应答随页面的 Intent 带回
 * （extras {@link #EXTRA_CODE}、{@link #EXTRA_MESSAGE}），或在回到前台时交出。
 */
public class CmbApiImpl implements CmbApi {

    public static final String EXTRA_CODE = "cmb_resp_code";
    public static final String EXTRA_MESSAGE = "cmb_resp_msg";

    private final WeakReference<Activity> activityRef;
    /** 一网通已给出、还没交给页面的应答 */
    private CmbPayResponse pending;

    public CmbApiImpl(Activity activity, String appId, boolean checkSignature) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public boolean sendReq(String payInfo) {
        if (activityRef.get() == null || payInfo == null || payInfo.isEmpty()) {
            pending = new CmbPayResponse(-2, "参数不正确");
            return false;
        }
        BillingHost.Answer answer = BillingHost.pay(BillingHost.CMB, payInfo);
        switch (answer) {
            case PAID:
                pending = new CmbPayResponse(0, "支付成功");
                break;
            case FAILED:
                pending = new CmbPayResponse(-1, "支付失败");
                break;
            default:
                pending = new CmbPayResponse(8, "用户取消");
                break;
        }
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, CmbPayCallback callback) {
        if (intent != null && intent.hasExtra(EXTRA_CODE)) {
            int code = intent.getIntExtra(EXTRA_CODE, -3);
            String message = intent.getStringExtra(EXTRA_MESSAGE);
            intent.removeExtra(EXTRA_CODE);
            intent.removeExtra(EXTRA_MESSAGE);
            pending = null;
            callback.onPayResponse(new CmbPayResponse(code, message));
            return true;
        }
        if (pending != null) {
            CmbPayResponse response = pending;
            pending = null;
            callback.onPayResponse(response);
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        pending = null;
        activityRef.clear();
    }
}
