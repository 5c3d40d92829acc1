/*
 * Sends one withhold-channel query for business type 2 and forwards success or failure to the
 * caller's ResponseCallback. The subscriber is kept in a field so the next query can cancel the
 * previous one, and it is also handed to the activity through addSubscriber.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.paymanage.PayWithHoldChannelReq;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 查询地铁乘车码（业务类型 2）可用的免密支付渠道。
 */
public class PayChannelPresenter extends BasePresenter {

    private static final String BUSINESS_TYPE_MRT = "2";

    private BaseSubscriber<PayWithHoldChannelResp> channelSubscriber;

    public PayChannelPresenter(BaseActivity activity) {
        super(activity);
    }

    public void queryWithholdChannels(boolean showLoading, final ResponseCallback<PayWithHoldChannelResp> callback) {
        // Drops the previous query's subscriber first, so with repeated calls only the latest
        // request reports back.
        HttpHelper.unsubscriber(channelSubscriber);
        PayWithHoldChannelReq req = new PayWithHoldChannelReq();
        req.setBusinessType(BUSINESS_TYPE_MRT);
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

                    // A cancelled request reports nothing to the callback, so the caller gets
                    // neither success nor failure.
                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(channelSubscriber);
    }
}
