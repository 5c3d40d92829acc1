/*
 * Runs two backend calls through HttpHelper, each held in its own subscriber field: queryZPayState
 * fetches the advance-order state, and payAdvanceOrder places a repayment for one order and opens
 * ZPayActivity with the returned third-party info. Starting either call first unsubscribes the
 * previous call of the same kind, every subscriber is also registered with the activity, and
 * cancel stops both. Results and failures go straight to the caller's ResponseCallback.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alteria.pay.zpay.ZPayActivity;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoPayReq;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoPayResp;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 招行一网通（ZPAY）免密代扣：查询有没有垫付未还的乘车订单、能否继续乘车，以及补缴垫付订单。
 */
public class ZPayViewModel extends BasePresenter {

    private BaseSubscriber<YctpayQrcodeZhaoQueryResp> stateSubscriber;
    private BaseSubscriber<YctpayQrcodeZhaoPayResp> paySubscriber;

    public ZPayViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 查询垫付未还订单（advanceNotpayOrders）和是否可以继续用 ZPAY 乘车（canPay 为 "Y"）。
     */
    public void queryZPayState(final ResponseCallback<YctpayQrcodeZhaoQueryResp> callback) {
        // Unsubscribes the earlier state query before the field is overwritten, so the old one is
        // not left running without a reference.
        HttpHelper.unsubscriber(stateSubscriber);
        // Only this call passes HttpHelper.RETRY_COUNT; the pay call leaves it out.
        stateSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).queryWithholdAdvanceOrder(new BasePostEntity()),
                new BaseSubscriber<YctpayQrcodeZhaoQueryResp>() {
                    @Override
                    public void onSuccess(YctpayQrcodeZhaoQueryResp resp) {
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    // A cancelled query calls neither callback method, so the caller gets no
                    // answer.
                    @Override
                    public void onCancel() {
                    }
                }, HttpHelper.RETRY_COUNT);
        baseActivity.addSubscriber(stateSubscriber);
    }

    /**
     * 补缴一笔垫付订单：后台下单后把支付信息交给招行支付页面；支付结果由支付页面通过 PayResultEvent 发出。
     */
    public void payAdvanceOrder(String orderId, final ResponseCallback<YctpayQrcodeZhaoPayResp> callback) {
        HttpHelper.unsubscriber(paySubscriber);
        YctpayQrcodeZhaoPayReq req = new YctpayQrcodeZhaoPayReq();
        req.setOrder_id(orderId);
        paySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(RidingApi.class).payWithholdAdvance(req),
                new BaseSubscriber<YctpayQrcodeZhaoPayResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctpayQrcodeZhaoPayResp resp) {
                        // With an empty thirdInfo no pay page opens, yet callback.onSuccess still
                        // runs, so callers cannot take success to mean ZPayActivity started.
                        if (!TextUtils.isEmpty(resp.getThirdInfo())) {
                            Intent intent = new Intent(baseActivity, ZPayActivity.class);
                            intent.putExtra("PayInfo", resp.getThirdInfo());
                            baseActivity.startActivity(intent);
                        }
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(paySubscriber);
    }

    /**
     * The fields are not cleared, so the next query or pay call hands the same old subscriber to
     * unsubscriber again.
     */
    public void cancel() {
        HttpHelper.unsubscriber(stateSubscriber);
        HttpHelper.unsubscriber(paySubscriber);
    }
}
