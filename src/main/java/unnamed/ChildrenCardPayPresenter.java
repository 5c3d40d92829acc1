/*
 * Drives payment for a children's card order. Callers first fill the order fields through
 * setOrderDetails and setBalance. A channel or balance choice then sets payChannelCode and calls
 * submitOrder, which posts a create-order request. When that request succeeds, the returned pay
 * info feeds either an account payment or a PayDialog channel payment. A successful account
 * payment, or a pay-success flag seen by checkPayResult, ends in the subclass's onPaySuccess.
 */
package unnamed;

import android.widget.Toast;

import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateResp;
import com.alteria.physicalcard.childrencard.bean.YctPayAcctOrderPayReq;
import com.alteria.physicalcard.childrencard.bean.YctPayAcctOrderPayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * Subclasses supply onPaySuccess. The RechargeView callbacks are the entry points that start an
 * order.
 */
public abstract class ChildrenCardPayPresenter extends BasePresenter implements RechargeView {
    /** 账户余额 */
    private int balance = -1;
    /**
     * Supplies the PayDialog that launchChannelPay uses; the dialog is built by create() for the
     * hosting activity.
     */
    private LazyHolder<PayDialog> viewProvider;
    /**
     * Replaced on every createOrder call, so it only refers to the latest order request.
     */
    private BaseSubscriber<ChildrenCardIOrderCreateResp> orderSubscriber;

    public String holderName; // 持卡人姓名
    public String idNumber; // 证件号码
    public int gender;
    public String receivePhone;
    public String receiveName;
    public String address;
    public String productId;
    public String boardType;
    /**
     * Both fees are in cents and are narrowed from long in setOrderDetails.
     */
    public int totalFeeCents;
    public int payFeeCents;
    public String idCardPicUrl;
    public String headPicUrl;
    public String applyId;

    public String phone;

    /**
     * Set to "YPAY" for balance payment, or to the code passed to onChannelPay. launchChannelPay
     * only acts on "WXIN" and "APAY".
     */
    public String payChannelCode;
    private ChildrenCardIOrderCreateReq cardOrderRequest;
    /**
     * Plain payment password kept by submitOrder; null for channel payments.
     */
    public String payPassword;

    public ChildrenCardPayPresenter(BaseActivity activity) {
        super(activity);
        viewProvider = new LazyHolder<PayDialog>() {
            @Override
            public PayDialog create() {
                return new PayDialog(ChildrenCardPayPresenter.this.baseActivity);
            }
        };
    }



    /**
     * Encrypts the password with PasswordEncryptor and sends it, with the order's pay info, to the
     * account-pay API. On success it calls onPaySuccess; on failure it toasts the server message.
     */
    private void payByAccount(String orderId, String password) {
        YctPayAcctOrderPayReq sendPackage = new YctPayAcctOrderPayReq();
        PasswordEncryptor encryptor = new PasswordEncryptor();
        String encryptedPwd = encryptor.encrypt(password);
        sendPackage.setPay_pass(encryptedPwd);
        sendPackage.setPayinfo(orderId);

        BaseSubscriber<YctPayAcctOrderPayResp> subscriber = new BaseSubscriber<YctPayAcctOrderPayResp>(baseActivity, true) {
            @Override
            public void onSuccess(YctPayAcctOrderPayResp response) {
                ChildrenCardPayPresenter.this.onPaySuccess();
            }

            @Override
            public void onFailed(int code, String msg, boolean hasShowToast) {
                Toast.makeText(ChildrenCardPayPresenter.this.baseActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        };
        // The subscriber returned by HttpHelper.subscriber replaces the local one, and that
        // returned object is what the activity registers.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(OrderApi.class).payAcctOrder(sendPackage), subscriber);
        baseActivity.addSubscriber(subscriber);
    }

    /**
     * Maps "WXIN" to "W" and "APAY" to "A" before opening the pay dialog; for example, "APAY" with
     * order id "123" calls startPay("A", "123"). Any other code does nothing, and a null code
     * throws NullPointerException.
     */
    private void launchChannelPay(String orderId, String channelCode) {
        if (channelCode.equals("WXIN")) {
            this.viewProvider.get().startPay("W", orderId);
        } else if (channelCode.equals("APAY")) {
            this.viewProvider.get().startPay("A", orderId);
        }
    }

    /**
     * The fee and attach arguments are ignored; the order uses the fees stored by setOrderDetails.
     */
    @Override
    public void onChannelPay(String code, int payfee, int totalfee, String attach) {
        this.payChannelCode = code;
        submitOrder(null);
    }

    /**
     * Compares against the stored balance; for example, payFee 500 with balance 300 shows the
     * insufficient-balance toast and no order is created.
     */
    @Override
    public void onBalancePay(int payFee, int totalFee, String psw, String attach) {
        this.payChannelCode = "YPAY";
        if (payFee <= this.balance) {
            submitOrder(psw);
        } else {
            Toast.makeText(baseActivity, "余额不足，请先充值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the pay-success flag from UserManager and only calls onPaySuccess when it is set.
     */
    @Override
    public void checkPayResult() {
        if (!UserManager.Companion.getInstance(baseActivity.getApplicationContext()).hasPaySuccess()) {
            return;
        }
        onPaySuccess();
    }

    /**
     * 提交订单
     *
     * @param pwd 支付密码，非余额支付时为 null
     */
    public void submitOrder(String pwd) {
        this.payPassword = pwd;
        createOrder(holderName, applyId, gender, idNumber, phone, receivePhone, receiveName, address, productId, boardType, totalFeeCents, payFeeCents, idCardPicUrl, headPicUrl, payChannelCode, pwd);
    }

    /**
     * Parameters shadow the fields of the same name. The success callback therefore uses the
     * payChannelCode and payPassword passed in, not the fields. The password is not put in the
     * create request; it is only sent afterwards by payByAccount.
     */
    public void createOrder(String holderName,String applyId, int gender, String idNumber, String phone, String receivePhone, String receiveName, String address, String productId, String boardType, int totalFeeCents, int payFeeCents, String idCardPicUrl, String headPicUrl, String payChannelCode, String payPassword) {
        ChildrenCardIOrderCreateReq tmpOrder = new ChildrenCardIOrderCreateReq();
        tmpOrder.setName(holderName);
        tmpOrder.setApplyId(applyId);
        tmpOrder.setGender(gender);
        tmpOrder.setPhone(phone);
        tmpOrder.setIdnum(idNumber);
        tmpOrder.setReceivePhone(receivePhone);
        tmpOrder.setReceiveName(receiveName);
        tmpOrder.setReceiveAddress(address);
        tmpOrder.setProductId(productId);
        tmpOrder.setCardBoardType(boardType);
        tmpOrder.setProductId(productId);
        tmpOrder.setTotalFee(totalFeeCents);
        tmpOrder.setPayFee(payFeeCents);
        tmpOrder.setIdcardPicUrl(idCardPicUrl);
        tmpOrder.setHeadPicUrl(headPicUrl);
        tmpOrder.setPayChannelCode(payChannelCode);
        this.orderSubscriber = new BaseSubscriber<ChildrenCardIOrderCreateResp>(baseActivity, true) {
            @Override
            public void onSuccess(ChildrenCardIOrderCreateResp response) {
                // The pay info in the create response is the order reference that both payment
                // paths take.
                if (payChannelCode.equals("YPAY")) {
                    payByAccount(response.getPayInfo(), payPassword);
                } else {
                    launchChannelPay(response.getPayInfo(), payChannelCode);
                }
            }

            @Override
            public void onFailed(int status, String msg, boolean hasShowToast) {
                Toast.makeText(ChildrenCardPayPresenter.this.baseActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        };
        // As in payByAccount, the subscriber returned by HttpHelper is stored and registered with
        // the activity.
        this.orderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ChildrenCardApi.class).createOrder(tmpOrder), this.orderSubscriber);
        baseActivity.addSubscriber(this.orderSubscriber);
    }


    @Override
    public void onCardPay(String cardNumber, int payFee) {
    }

    /**
     * 支付成功（余额支付返回成功，或第三方支付结果为成功）
     */
    public abstract void onPaySuccess();

    /**
     * Must run before onBalancePay, or the -1 default blocks balance payment.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCardOrderRequest(ChildrenCardIOrderCreateReq request) {
        this.cardOrderRequest = request;
    }

    /**
     * Fees arrive as long and are cast to int, so values above Integer.MAX_VALUE wrap; for
     * example, 2147483648L becomes -2147483648.
     */
    public void setOrderDetails(String holder, String applyId, int gender, String idNumber, String phone, String receivePhone, String receiveName, String address, String productId, String boardType, long totalFee, long payFee, String idCardPicUrl, String headPicUrl) {
        this.holderName = holder;
        this.applyId = applyId;
        this.idNumber = idNumber;
        this.phone = phone;
        this.gender = gender;
        this.receivePhone = receivePhone;
        this.receiveName = receiveName;
        this.address = address;
        this.productId = productId;
        this.boardType = boardType;
        this.totalFeeCents = (int) totalFee;
        this.payFeeCents = (int) payFee;
        this.idCardPicUrl = idCardPicUrl;
        this.headPicUrl = headPicUrl;
    }
}
