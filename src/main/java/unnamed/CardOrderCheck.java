/*
 * Checks whether a card just read by the attached view has an unfinished paid top-up, and reports
 * the outcome through CheckCallback: onPassed when that order can proceed, onFinish otherwise.
 * startCheck reads the card number from viewRef, so attachView must first have been given an
 * OrderCheckView. State is shared through static PaymentState fields: message holds the cached
 * card number, refundStep the last balance, and orderId and complainStep describe a pending order.
 * Idle state caches the card and refreshes its balance; a busy state with the same card queries
 * the order list; a different card fails at once. Network failures go to iPost as RESULT_FALSE.
 */
package unnamed;

import android.text.TextUtils;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp;
import com.pellato.base.bean.nfc.YctbCardBalanceReq;
import com.pellato.base.bean.nfc.YctbCardBalanceResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class CardOrderCheck extends BasePresenter {
    private static final String TAG = "CardOrderCheck";
    /**
     * Holds the most recent balance request; each balance query replaces it before registering it
     * with the activity.
     */
    private BaseSubscriber<YctbCardBalanceResp> balanceSubscriber;
    private String cardNumber;
    /**
     * Receives the final onPassed or onFinish for each check that reaches a balance response.
     */
    private CheckCallback latestOrderStatus;
    private BaseSubscriber<JalveLioDepositOrderListResp> orderListSubscriber;
    private OrderCheckView viewRef;

    public interface CheckCallback {
        void onFinish();
        void onPassed();
    }

    public CardOrderCheck(BaseActivity baseActivity, BusinessResultCallback iPost, CheckCallback checkCallback) {
        super(baseActivity, iPost);
        this.latestOrderStatus = checkCallback;
    }

    private void checkOrder() {
        // The assignment inside the log call updates cardNumber before every check below; the log
        // also records the cached card and the idle flag.
        Logger.log(TAG, "onCheckOrder", this.cardNumber = this.viewRef.getCardNumber(), PaymentState.message, Boolean.valueOf(isOrderStatusIdle()));
        // An empty or null card number ends the check silently, with no callback at all.
        if (!TextUtils.isEmpty(this.cardNumber)) {
            if (isOrderStatusIdle()) {
                cacheCardInfo();
                checkBalanceAgainst(-1);
            } else if (!this.cardNumber.equals(PaymentState.message)) {
                this.iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1, "卡号不一致，请重新贴卡");
            } else {
                // Same card while a payment step is active: look for an order whose card write is
                // still pending.
                queryLatestOrder();
            }
        }
    }

    private void cacheCardInfo() {
        // Later checks compare against this cached number to decide whether the same card was
        // presented again.
        PaymentState.message = this.cardNumber;
        PaymentState.nfcStep = this.viewRef.getNfcStep();
    }

    // threshold -1 only refreshes the cached balance
    private void checkBalanceAgainst(final int threshold) {
        YctbCardBalanceReq yctbCardBalanceReq = new YctbCardBalanceReq();
        yctbCardBalanceReq.setVersion("1.0");
        yctbCardBalanceReq.setChannel_code("YOUR_CHANNEL_CODE");
        yctbCardBalanceReq.setCharset("UTF-8");
        yctbCardBalanceReq.setSign_type("MD5");
        yctbCardBalanceReq.setCard_num(this.cardNumber);
        this.balanceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryBalance(yctbCardBalanceReq), new BaseSubscriber<YctbCardBalanceResp>(this.baseActivity) {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(YctbCardBalanceResp yctbCardBalanceResp) {
                // Every branch below stores this balance in refundStep, so only the callback
                // choice depends on the threshold.
                int balance = yctbCardBalanceResp.getAcct_info().getBalance();
                if (threshold == -1) {
                    PaymentState.refundStep = balance;
                    CardOrderCheck.this.latestOrderStatus.onFinish();
                } else if (balance > threshold) {
                    PaymentState.refundStep = balance;
                    CardOrderCheck.this.latestOrderStatus.onPassed();
                } else {
                    PaymentState.refundStep = balance;
                    CardOrderCheck.this.latestOrderStatus.onFinish();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                CardOrderCheck.this.iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
            }
        });
        this.baseActivity.addSubscriber(this.balanceSubscriber);
    }

    /**
     * Inclusive, unlike checkBalanceAgainst: a balance of 1000 against 1000 passes. A failed
     * request is reported through iPost.
     */
    private void queryBalanceAtLeast(final int threshold) {
        YctbCardBalanceReq yctbCardBalanceReq = new YctbCardBalanceReq();
        yctbCardBalanceReq.setVersion("1.0");
        yctbCardBalanceReq.setChannel_code("YOUR_CHANNEL_CODE");
        yctbCardBalanceReq.setCharset("UTF-8");
        yctbCardBalanceReq.setSign_type("MD5");
        yctbCardBalanceReq.setCard_num(this.cardNumber);
        this.balanceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryBalance(yctbCardBalanceReq), new BaseSubscriber<YctbCardBalanceResp>(this.baseActivity) {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(YctbCardBalanceResp yctbCardBalanceResp) {
                // Unlike checkBalanceAgainst, this does not store the balance in
                // PaymentState.refundStep.
                if (yctbCardBalanceResp.getAcct_info().getBalance() >= threshold) {
                    CardOrderCheck.this.latestOrderStatus.onPassed();
                } else {
                    CardOrderCheck.this.latestOrderStatus.onFinish();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                CardOrderCheck.this.iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
            }
        });
        this.baseActivity.addSubscriber(this.balanceSubscriber);
    }

    public void startCheck() {
        checkOrder();
    }

    private boolean isOrderStatusIdle() {
        // Only none and Success count as idle; every other step means a payment may be under way.
        return PaymentState.state == PaymentState.PaymentStep.none || PaymentState.state == PaymentState.PaymentStep.Success;
    }

    private void queryLatestOrder() {
        JalveLioDepositOrderListReq req = new JalveLioDepositOrderListReq();
        req.setCard_num(this.cardNumber);
        // Only the first flow of this first page is examined below.
        req.setPage(1);
        req.setPagesize(10);
        req.setNfc_flag(1);
        this.orderListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryDepositOrders(req), new BaseSubscriber<JalveLioDepositOrderListResp>(this.baseActivity) {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(JalveLioDepositOrderListResp response) {
                // An empty flow list is handled like having no pending order.
                CardFaceListFlow cardFaceListFlow = response.getFlows().isEmpty() ? null : (CardFaceListFlow) response.getFlows().get(0);
                if (cardFaceListFlow == null) {
                    CardOrderCheck.this.cacheCardInfo();
                    CardOrderCheck.this.checkBalanceAgainst(-1);
                    return;
                }
                // Order status must be numeric text, since Integer.valueOf throws
                // NumberFormatException otherwise.
                int orderStatus = Integer.valueOf(cardFaceListFlow.getOrder_status()).intValue();
                // For the ACT channel the order counts as paid regardless of its reported status,
                // so only the card-write status decides.
                if (PayConfig.payChannel.equals("ACT")) {
                    orderStatus = 5;
                }
                // A missing or empty card-write status defaults to 11, which the next check treats
                // as pending.
                int nfcStatus = (cardFaceListFlow.getNfc_status() == null || cardFaceListFlow.getNfc_status().isEmpty()) ? 11 : Integer.valueOf(cardFaceListFlow.getNfc_status()).intValue();
                // A paid order (5) whose card write is still pending (11 or 13)
                if (orderStatus == 5 && (nfcStatus == 11 || nfcStatus == 13)) {
                    // The pending order's id and total fee are published for later steps; the card
                    // must then hold at least the pay fee to pass.
                    PaymentState.orderId = cardFaceListFlow.getOrder_id();
                    PaymentState.complainStep = cardFaceListFlow.getTotal_fee();
                    CardOrderCheck.this.cacheCardInfo();
                    CardOrderCheck.this.queryBalanceAtLeast(cardFaceListFlow.getPay_fee());
                    return;
                }
                // Any other status pair needs no resumption, so the balance is refreshed and the
                // check finishes.
                CardOrderCheck.this.cacheCardInfo();
                CardOrderCheck.this.checkBalanceAgainst(-1);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                CardOrderCheck.this.iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, errMsg);
            }
        });
        this.baseActivity.addSubscriber(this.orderListSubscriber);
    }

    public void attachView(Object obj) {
        // Any other object, including null, clears the view, after which startCheck cannot read a
        // card number.
        if (obj instanceof OrderCheckView) {
            this.viewRef = (OrderCheckView) obj;
        } else {
            this.viewRef = null;
        }
    }
}
