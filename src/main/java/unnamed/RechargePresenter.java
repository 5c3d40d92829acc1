/*
 * Runs a card top-up in two requests. Each of payWithBalance, payWithChannel and payForActivation
 * stores the channel and fees in fields, then fetchDepositInit asks ActivationLoader whether
 * recharge is enabled and, if so, createOrder creates a deposit order. The order response routes
 * by channel: YPAY pays the order from the account with the encrypted password, ACT opens the
 * status screen directly, and WXIN or APAY pass the pay info to PayDialog. Card number, manuFlag,
 * openId and balance come from setters and must be set before a payment starts; the order id from
 * the response goes to the status screen.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.common.res.http.bean.watch.VirtualStucardDepositInitResp;
import com.alteria.studentcard.apply.model.bean.YctPayAcctOrderPayReq;
import com.alteria.studentcard.apply.model.bean.YctPayAcctOrderPayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class RechargePresenter extends BasePresenter implements RechargeView {

    private String cardNumber = "";
    /**
     * Read only by the sufficiency check in payWithBalance.
     */
    private int balance = 0;
    private String payChannel;
    private ActivationLoader rechargeHelper;
    private String manuFlag;
    private String openId;

    private LazyHolder<PayDialog> dialogHolder = new LazyHolder<PayDialog>() {
        @Override
        public PayDialog create() {
            return new PayDialog(baseActivity);
        }
    };

    private String orderId;
    private int payFee;
    private int totalFee;
    private String psw;
    private BaseSubscriber<JalveLioDepositOrderResp> subscriber;

    public RechargePresenter(BaseActivity activity) {
        super(activity);
        rechargeHelper = new ActivationLoader(activity);
    }

    /**
     * openId here is the JSON card tag built in fetchDepositInit, not the openId field.
     */
    private void createOrder(String payType, int payFee, int totalFee, final String psw, String openId) {
        JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
        req.setOrder_id(null);
        req.setCard_num(cardNumber);
        req.setNfc_flag(1);
        req.setPay_channel(payType);
        req.setPay_fee(payFee);
        req.setTotal_fee(totalFee);
        req.setCard_tag(openId);

        subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(CardRechargeApi.class).createDepositOrder(req),
                new BaseSubscriber<JalveLioDepositOrderResp>(baseActivity, true) {
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean isShowedDefaultToast) {
                        Toast.makeText(RechargePresenter.this.baseActivity.getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(JalveLioDepositOrderResp returnBean) {
                        // Stored before routing so that either status-screen method can pass it
                        // on.
                        orderId = returnBean.getOrder_id();
                        // Routes on the payChannel field set by the pay method that started this
                        // flow.
                        if (payChannel.equals("YPAY")) {
                            payAccountOrder(returnBean.getPay_info(), psw);
                        } else if (payChannel.equals("ACT")) {
                            RechargePresenter.this.openRechargeStatus();
                        } else {
                            sendPayInfo(returnBean.getPay_info(), payChannel);
                        }
                    }
                });
        baseActivity.addSubscriber(subscriber);
    }

    // Hands the third-party pay info to the pay dialog: "W" for WeChat, "A" for Alipay
    private void sendPayInfo(String thirdpayinfo, String payType) {
        PayDialog payDialog;
        char payTypeChar = 0;
        // Any other channel, ZPAY for example, returns without starting a payment.
        if (payType.equals("WXIN")) {
            payDialog = this.dialogHolder.get();
            dialogHolder.get();
            payTypeChar = 'W';
        } else if (payType.equals("APAY")) {
            payDialog = this.dialogHolder.get();
            this.dialogHolder.get();
            payTypeChar = 'A';
        } else {
            return;
        }
        payDialog.startPay(String.valueOf(payTypeChar), thirdpayinfo);
    }

    private void payAccountOrder(String payinfo, String psw) {
        YctPayAcctOrderPayReq req = new YctPayAcctOrderPayReq();
        // The password is sent only after PasswordEncryptor has encrypted it.
        req.setPay_pass(new PasswordEncryptor().encrypt(psw));
        req.setPayinfo(payinfo);

        BaseSubscriber<YctPayAcctOrderPayResp> subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(AccountApi.class).payOrder(req),
                new BaseSubscriber<YctPayAcctOrderPayResp>(baseActivity, true) {
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean isShowedDefaultToast) {
                        // An empty error message shows no toast.
                        if (StringUtil.isNotEmpty(errMsg)) {
                            Toast.makeText(RechargePresenter.this.baseActivity, errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(YctPayAcctOrderPayResp returnBean) {
                        RechargePresenter.this.openRechargeStatus();
                    }
                });
        baseActivity.addSubscriber(subscriber);
    }

    @Override
    public void openRechargeStatus() {
        ARouter.getInstance().build("/studentcard/XtcRechargeStatusActivity")
                .withString("cardNumber", cardNumber)
                .withString("orderId", orderId)
                .navigation();
    }

    @Override
    public void checkRechargeStatus() {
        // Navigates only while AppCore reports the instance as active.
        if (AppCore.Companion.getInstance(baseActivity.getApplicationContext()).isActive()) {
            ARouter.getInstance().build("/studentcard/XtcRechargeStatusActivity")
                    .withString("cardNumber", cardNumber)
                    .withString("orderId", orderId)
                    .navigation();
        }
    }

    public void setOpenId(String openId){this.openId=openId;}

    public void fetchDepositInit() {
        rechargeHelper.depositInit(cardNumber, this.openId, manuFlag, new RealNameCallback<VirtualStucardDepositInitResp>() {
            @Override
            public void onFailed(int errorCode, String errorMsg, Bundle bundle) {
                Toast.makeText(RechargePresenter.this.baseActivity, errorMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(VirtualStucardDepositInitResp returnBean) {
                // With recharge enabled the card tag is a JSON object; a null manuFlag and openId
                // abc give {"rch":"xtc","openId":"abc"}. Otherwise a toast appears and no order is
                // created.
                if (returnBean.isRch_enable()) {
                    JSONObject json = new JSONObject();
                    json.put("rch", TextUtils.isEmpty(manuFlag) ? "xtc" : manuFlag);
                    json.put("openId", openId);
                    createOrder(payChannel, payFee, totalFee, psw, json.toJSONString());
                    return;
                }
                Toast.makeText(RechargePresenter.this.baseActivity.getApplicationContext(), "无法充值，请检查手表是否联网", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setBalance(int bal) {
        this.balance = bal;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setManuFlag(String manuFlag) {
        this.manuFlag = manuFlag;
    }


    @Override
    public void payWithBalance(int orderPayFee, int originFee, String psw, String openId) {
        // The fields are set before the balance check, so a rejected payment still leaves them
        // updated.
        this.payChannel = "YPAY";
        this.payFee = orderPayFee;
        this.totalFee = originFee;
        this.psw = psw;

        // With balance 500, a fee of 600 is rejected here, while a fee of 500 proceeds.
        if (balance < orderPayFee) {
            Toast.makeText(this.baseActivity.getApplicationContext(), "账户余额不足，无法充值", Toast.LENGTH_LONG).show();
            return;
        }
        fetchDepositInit();
    }

    @Override
    public void payWithChannel(String thirdPayType, int orderFee, int orderOriginFee, String openId) {
        payChannel = thirdPayType;
        this.payFee = orderFee;
        this.totalFee = orderOriginFee;
        // Third-party channels need no account password, so an earlier one is cleared.
        this.psw = null;
        fetchDepositInit();
    }

    @Override
    public void payForActivation(String account, int originFee) {
        // ACT makes createOrder open the status screen directly, with no payment step.
        this.payChannel = "ACT";
        this.payFee = originFee;
        fetchDepositInit();
    }
}
