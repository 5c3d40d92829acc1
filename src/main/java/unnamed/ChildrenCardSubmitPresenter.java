/*
 * Submits a children card application. submit stores the order details, then queries the account
 * balance and opens the pay selection with that balance. The payment itself runs through a
 * PayExecutor created with this presenter. onPaySuccess closes the dialogs and passes the apply id
 * to the callback.
 */
package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.yctb.YctbAcctBalResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 儿童卡申办提交：记下订单信息，查询账户余额后弹出支付（余额、微信、支付宝），
 * 下单并支付成功后通知回调。
 */
public class ChildrenCardSubmitPresenter extends ChildrenCardPayPresenter {

    private final RealNameCallback callback;
    private PayExecutor payExecutor;
    private BaseSubscriber<YctbAcctBalResp> balanceSubscriber;

    public ChildrenCardSubmitPresenter(BaseActivity activity, RealNameCallback callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * 新申请带齐全部字段；作废补办只有 applyId 与金额（其余为 null，gender 为 -1）。金额单位为分。
     */
    public void submit(String name, String applyId, int gender, String idNumber, String phone,
                       String receivePhone, String receiveName, String address, String productId,
                       String boardType, long totalFee, long payFee, String idCardPicUrl, String headPicUrl) {
        // Stored in the parent presenter first, because showPay later reads payFeeCents and
        // onPaySuccess reads applyId.
        setOrderDetails(name, applyId, gender, idNumber, phone, receivePhone, receiveName, address,
                productId, boardType, totalFee, payFee, idCardPicUrl, headPicUrl);
        queryBalanceAndPay();
    }

    private void queryBalanceAndPay() {
        // Cancels any pending balance query, so only the latest submit's query opens the pay
        // selection.
        HttpHelper.unsubscriber(balanceSubscriber);
        balanceSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).queryAcctBalance(new BasePostEntity()),
                new BaseSubscriber<YctbAcctBalResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbAcctBalResp response) {
                        // 只取第一个账户；没有账户时余额按 0，余额支付不可用
                        int acctBalance = 0;
                        if (response.getAccts() != null && response.getAccts().size() > 0) {
                            acctBalance = response.getAccts().get(0).getBalance();
                        }
                        showPay(acctBalance);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // 余额查不到时仍可选第三方支付
                        showPay(0);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(balanceSubscriber);
    }

    private void showPay(int acctBalance) {
        // setBalance runs before show4, so the presenter holds the same balance the dialog is
        // shown with.
        setBalance(acctBalance);
        // Created once and reused by later submits.
        if (payExecutor == null) {
            payExecutor = new PayExecutor(baseActivity, this);
        }
        // The title strings and flags are the same for every submit; only the balance changes.
        payExecutor.show4("儿童卡", "儿童卡申办", payFeeCents, acctBalance, true, true, true, false);
    }

    @Override
    public void onPaySuccess() {
        // Dismissing is skipped when no executor was ever created, but the callback is still
        // called.
        if (payExecutor != null) {
            payExecutor.dismissDialogs();
        }
        callback.onSuccess(applyId);
    }
}
