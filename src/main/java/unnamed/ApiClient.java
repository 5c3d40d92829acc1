/*
 * Gives a page one place to start requests. getJuheTaxi runs a call through HttpHelper with a
 * subscriber tied to the activity and relays its success and failure to a ResponseCallback. The
 * static methods forward identity-auth requests unchanged to AuthRequest or AuthApi. The
 * subscriber field is the only state, and each getJuheTaxi call overwrites it.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.bean.riding.RidingJuheTaxiResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 页面用的接口入口：发起请求并把结果交给 ResponseCallback，订阅随页面取消
 */
public class ApiClient {

    private final BaseActivity activity;
    private BaseSubscriber<RidingJuheTaxiResp> juheTaxiSubscriber;

    public ApiClient(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 聚合打车：入口地址与进行中的订单
     */
    public void getJuheTaxi(final ResponseCallback<RidingJuheTaxiResp> callback) {
        // The previous subscriber is passed to HttpHelper.unsubscriber before the field is
        // replaced, so repeated calls keep only the newest one here.
        HttpHelper.unsubscriber(juheTaxiSubscriber);
        juheTaxiSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ThirdAppApi.class).queryJuheTaxi(new NoBase64BasePostEntity()),
                new BaseSubscriber<RidingJuheTaxiResp>(activity, false) {
                    @Override
                    public void onSuccess(RidingJuheTaxiResp response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    // Cancellation is not passed on, so the callback only ever hears success or
                    // failure.
                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(juheTaxiSubscriber);
    }

    // ---- 微警 SDK 认证入口（AuthEntryActivity）的请求，经 AuthRequest 发送 ----

    public static void post(Object tag, String url, Object bean, Class<?> respClass, LoadCallback callback) {
        AuthRequest.post(tag, url, bean, respClass, callback);
    }

    public static void requestIdAuthData(Object tag, cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp applResp,
                                         byte[] lvdtData, String livePhotoBase64, LoadCallback callback) {
        AuthRequest.requestIdAuthData(tag, applResp, lvdtData, livePhotoBase64, callback);
    }

    /**
     * Unlike the other two methods, this one goes through AuthApi.submitNiaAuth rather than
     * AuthRequest; the arguments pass through in the same order.
     */
    public static void requestNiaAuthData(Object tag, cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp applResp,
                                          byte[] lvdtData, String livePhotoBase64, LoadCallback callback) {
        AuthApi.submitNiaAuth(tag, applResp, lvdtData, livePhotoBase64, callback);
    }
}
