/*
 * Fetches the withhold pay channel list through UserApi2 and passes the response or the error to
 * the caller's callback. Each call first cancels the previous request, so only the latest call
 * reaches its callback.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.paymanage.PayWithHoldChannelReq;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 免密支付（代扣）渠道列表的请求：业务类型 5，source 为加载场景（attach_type，可为空）。
 * 只保留最后一次请求的结果。
 */
public class ChannelRequester extends BasePresenter {

    private BaseSubscriber<PayWithHoldChannelResp> channelSubscriber;

    public ChannelRequester(BaseActivity activity) {
        super(activity);
    }

    public void requestChannels(boolean showLoading, String source, final ResponseCallback<PayWithHoldChannelResp> callback) {
        // Cancels the previous request, so an earlier, slower reply cannot reach its callback
        // after a newer call.
        HttpHelper.unsubscriber(channelSubscriber);
        PayWithHoldChannelReq req = new PayWithHoldChannelReq();
        // source goes straight into attach_type, including a null value.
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

                    @Override
                    public void onCancel() {
                    }
                });
        // Also registered with the activity; the field is kept only so the next call can cancel
        // it.
        baseActivity.addSubscriber(channelSubscriber);
    }
}
