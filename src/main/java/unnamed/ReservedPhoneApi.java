/*
 * Sends a request that changes a named card's reserved phone number to the phone number of the
 * current user. Each call first unsubscribes the previous request. It then fills a
 * ModifyReservedPhoneNumberReq with the card number, ID number and name, subscribes it through
 * HttpHelper, and registers the subscriber with the activity. Success and failure are passed
 * straight to the caller's callback, including whether a toast was already shown. Cancellation is
 * not reported.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.safe.ModifyReservedPhoneNumberReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 记名卡预留手机号修改：把卡的预留手机号改为当前账号的手机号
 */
public class ReservedPhoneApi {

    private final BaseActivity activity;
    private BaseSubscriber<BaseResponseEntity> updateSubscriber;

    public ReservedPhoneApi(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 提交修改；结果交给 callback（失败时带服务端的错误码与信息）
     */
    public void updateReservedPhone(String cardNumber, String idNumber, String name,
                                    final ResponseCallback<BaseResponseEntity> callback) {
        // Drops the previous request, if any, before a new one is built, so repeated submissions
        // reuse the single updateSubscriber slot.
        HttpHelper.unsubscriber(updateSubscriber);
        ModifyReservedPhoneNumberReq req = new ModifyReservedPhoneNumberReq();
        req.setCardNum(cardNumber);
        req.setIdnum(idNumber);
        req.setName(name);
        // The phone number is taken from the user stored for this activity, not from the method
        // arguments.
        req.setPhone(UserManager.AppCore.getInstance(activity).getPhone());
        updateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).modifyReservedPhone(req),
                new BaseSubscriber<BaseResponseEntity>(activity, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(updateSubscriber);
    }
}
