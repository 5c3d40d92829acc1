/*
 * Sends query, open and cancel operations for a city ride-code service through RidingApi and
 * passes the outcome to a ResponseCallback. Each call replaces the single stored subscriber and
 * registers the new one with the activity. The short overload uses SERVICE_NO and turns the
 * loading indicator on.
 */
package unnamed;

import com.common.res.http.bean.cityqrcode.YctbServiceQueryReq;
import com.common.res.http.bean.cityqrcode.YctbServiceQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 城市乘车码（一城一码）服务的查询、开通与取消。
 */
public class QrcodeService extends BasePresenter {

    /** 一城一码的业务编号 */
    public static final String SERVICE_NO = "ycym";

    public static final int OPER_QUERY = 0;
    public static final int OPER_OPEN = 1;
    public static final int OPER_CANCEL = 2;

    private BaseSubscriber<YctbServiceQueryResp> serviceSubscriber;

    public QrcodeService(BaseActivity activity) {
        super(activity);
    }

    /**
     * @param operType 0 查询，1 开通，2 取消
     */
    public void queryService(int operType, ResponseCallback<YctbServiceQueryResp> callback) {
        queryService(SERVICE_NO, operType, true, callback);
    }

    public void queryService(String serviceNo, int operType, boolean showLoading,
                             final ResponseCallback<YctbServiceQueryResp> callback) {
        // Only the newest request is kept: the previous subscriber is passed to
        // HttpHelper.unsubscriber before the field is overwritten.
        HttpHelper.unsubscriber(serviceSubscriber);
        YctbServiceQueryReq req = new YctbServiceQueryReq();
        req.setOperType(operType);
        req.setServiceNo(serviceNo);
        serviceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryService(req),
                new BaseSubscriber<YctbServiceQueryResp>(baseActivity, showLoading) {
                    @Override
                    public void onSuccess(YctbServiceQueryResp response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    // A cancelled request reports nothing, so the callback gets neither onSuccess
                    // nor onFailed.
                    @Override
                    public void onCancel() {
                    }
                });
        // The subscriber is also passed to the activity's addSubscriber, so it is tracked there as
        // well as in serviceSubscriber.
        baseActivity.addSubscriber(serviceSubscriber);
    }
}
