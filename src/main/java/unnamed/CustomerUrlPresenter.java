/*
 * Requests the customer-service URL for the current user's phone number and passes the URL or the
 * failure to a callback.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.customer.YctbCustomerUrlReq;
import com.common.res.http.bean.customer.YctbCustomerUrlResp;
import com.pellato.base.bean.customer.CustomerApi;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 获取客服在线咨询的url
 */
public class CustomerUrlPresenter extends BasePresenter {
    private BaseSubscriber<YctbCustomerUrlResp> subscriber;

    public CustomerUrlPresenter(BaseActivity activity) {
        super(activity);
    }

    public void fetchCustomerUrl(final RealNameCallback<String> callback) {
        // Cancels any request still in flight from an earlier call, so only the latest response
        // reaches a callback.
        HttpHelper.unsubscriber(subscriber);
        YctbCustomerUrlReq req = new YctbCustomerUrlReq();
        req.setPhone(UserManager.AppCore.getInstance(baseActivity).getPhone());
        Observable<YctbCustomerUrlResp> observable = HttpHelper.getInstance().getApi(CustomerApi.class).getCustomerUrl(req);
        subscriber = HttpHelper.subscriber(observable, new BaseSubscriber<YctbCustomerUrlResp>() {
            @Override
            public void onSuccess(YctbCustomerUrlResp data) {
                callback.onSuccess(data.getUrl());
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean toast) {
                // Failures forward the code and message with null as the third argument.
                // Cancellation, below, calls nothing on the callback.
                callback.onFailed(errCode, errMsg, null);
            }

            @Override
            public void onCancel() {
            }
        });
        // Registers the subscriber with the hosting activity as well as keeping it in the field.
        baseActivity.addSubscriber(subscriber);
    }
}
