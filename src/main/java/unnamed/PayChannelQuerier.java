/*
 * Runs the same query flow as the metro presenter but for business type 5, with the caller's
 * source passed as the request's attach type. Only the most recent query stays subscribed, and the
 * activity also holds it through addSubscriber.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.paymanage.PayWithHoldChannelReq;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 查询乘车码（业务类型 5）的免密支付渠道，source 标明发起的业务（如一城一码 "ycym"）。
 */
public class PayChannelQuerier extends BasePresenter {

    private static final String BUSINESS_TYPE_QRCODE = "5";

    private BaseSubscriber<PayWithHoldChannelResp> channelSubscriber;

    public PayChannelQuerier(BaseActivity activity) {
        super(activity);
    }

    public void queryChannels(boolean showLoading, String source, final ResponseCallback<PayWithHoldChannelResp> callback) {
        // Cancels the earlier subscriber before starting, so overlapping calls deliver only the
        // newest result.
        HttpHelper.unsubscriber(channelSubscriber);
        PayWithHoldChannelReq req = new PayWithHoldChannelReq();
        req.setBusinessType(BUSINESS_TYPE_QRCODE);
        // source is forwarded exactly as given; a null source goes into the request unchanged.
        req.setAttach_type(source);
        channelSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getWithholdChannels(req),
                new BaseSubscriber<PayWithHoldChannelResp>(baseActivity, showLoading) {
                    @Override
                    public void onSuccess(PayWithHoldChannelResp response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    // Cancellation is swallowed here, so the callback hears nothing in that case.
                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(channelSubscriber);
    }
}
