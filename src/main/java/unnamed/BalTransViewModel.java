/*
 * Backs the balance-transfer form bound through BindingIds.viewModel. The fields hold user input,
 * and a click validates them, builds a transfer request and submits it through HttpHelper. btn is
 * both the button label and the in-flight flag: it shows the submitting text while a request runs
 * and is restored on success, failure or cancel.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.common.res.http.bean.card.YctJmkBaseTransferBalanceReq;
import com.common.res.http.bean.card.YctJmkBaseTransferBalanceResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 挂失卡余额转移（新流程，人脸核验后进入）：输入转入卡号、卡片服务密码与短信验证码，
 * 提交 yct.jmk.base.transfer.balance。
 */
public class BalTransViewModel extends BaseViewModel {

    public static final String BTN_SUBMIT = "确认转移";
    public static final String BTN_SUBMITTING = "提交中…";

    /** 挂失的卡（转出） */
    public final ObservableField<String> cardNumber = new ObservableField<>();
    /** 转入的卡 */
    public final ObservableField<String> transferCardNumber = new ObservableField<>("");
    /** 挂失卡的服务密码 */
    public final ObservableField<String> siginPsw = new ObservableField<>("");
    public final ObservableField<String> smscode = new ObservableField<>("");
    public final ObservableField<String> btn = new ObservableField<>(BTN_SUBMIT);

    /**
     * Kept so that a new submit can drop the previous one first.
     */
    private BaseSubscriber<YctJmkBaseTransferBalanceResp> transferSubscriber;

    public BalTransViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        binding.setVariable(BindingIds.viewModel, this);
    }

    public void onButtonClick(View view) {
        // Clicks are ignored while the label shows the submitting text, which blocks double
        // submits.
        if (BTN_SUBMITTING.equals(btn.get())) {
            return;
        }
        // Inputs are trimmed first, so " 123456 " counts as a six-character password.
        String to = trim(transferCardNumber.get());
        String psw = trim(siginPsw.get());
        // Checks run in this order: card number format, not the lost card, password length. The
        // first failure shows a toast and stops.
        if (!TextValidator.isValidCardNumber(to)) {
            Toast.makeText(activity.getApplicationContext(), "请输入用于余额转移的卡号", Toast.LENGTH_LONG).show();
            return;
        }
        if (to.equals(cardNumber.get())) {
            Toast.makeText(activity.getApplicationContext(), "转入卡不能是挂失的卡", Toast.LENGTH_LONG).show();
            return;
        }
        if (psw.length() != 6) {
            Toast.makeText(activity.getApplicationContext(), "请输入6位服务密码", Toast.LENGTH_LONG).show();
            return;
        }
        YctJmkBaseTransferBalanceReq req = new YctJmkBaseTransferBalanceReq();
        req.setCard_num(cardNumber.get());
        req.setTransfer_card_num(to);
        // Only the encoded password is sent. The phone number comes from the current user, and the
        // SMS code is trimmed but not checked here.
        req.setPassword(SignUtil2.encode(psw));
        req.setPhone(UserManager.getInstance(activity.getApplicationContext()).getPhone());
        req.setVerify_code(trim(smscode.get()));
        // Set before subscribing, so a second click during the request is ignored.
        btn.set(BTN_SUBMITTING);
        // Drops any earlier subscriber before the new request starts.
        HttpHelper.unsubscriber(transferSubscriber);
        transferSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).transferBalance(req),
                new BaseSubscriber<YctJmkBaseTransferBalanceResp>(activity, true) {
                    @Override
                    public void onSuccess(YctJmkBaseTransferBalanceResp resp) {
                        btn.set(BTN_SUBMIT);
                        ToastUtil.show(activity.getApplicationContext(), "转余额操作成功", 0, false);
                        activity.finish();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        btn.set(BTN_SUBMIT);
                        // When the base subscriber has already shown a toast, no second one
                        // appears.
                        if (!hasShowToast) {
                            Toast.makeText(activity.getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel also restores the label, so the button works again.
                        btn.set(BTN_SUBMIT);
                    }
                });
        activity.addSubscriber(transferSubscriber);
    }

    private static String trim(String s) {
        // Null becomes an empty string, so the later length and equals checks never see null.
        return s == null ? "" : s.trim();
    }
}
