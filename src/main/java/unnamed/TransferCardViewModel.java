/*
 * View model bound to a balance-transfer layout through the observable fields. The send-code click
 * requests an SMS for the user's stored phone and starts a 30-second countdown that rewrites the
 * button label and blocks repeat sends. The submit click checks the SMS code, only when
 * smsRequired is set, and the card number, then calls transferBalance. A failure goes to the
 * result callback, and a success shows a toast and finishes the activity.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.baseview.BaseActivity;

public class TransferCardViewModel extends BaseViewModel {
    public CardApi transferService;

    public ObservableField<String> cardOwnerName = new ObservableField<>();
    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> sendCodeText = new ObservableField<>();
    /**
     * True from a send-code click until the timer's onFinish; while true, further send clicks do
     * nothing.
     */
    public ObservableBoolean countingDown = new ObservableBoolean();
    /**
     * Only when this is true does submit require a non-empty SMS code.
     */
    public ObservableBoolean smsRequired = new ObservableBoolean();
    public ObservableBoolean submitEnabled = new ObservableBoolean();

    /**
     * Runs 30000 ms in total with 1000 ms ticks, and each tick shows the whole seconds left.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(30000L, 1000L) {

        public void onFinish() {
            sendCodeText.set("获取验证码");
            countingDown.set(false);
        }

        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29500 ms left shows as 29.
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            sendCodeText.set("    " + time + "秒    ");
        }
    };

    public TransferCardViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback mResultCallback) {
        super(activity, binding, mResultCallback);
        transferService = new CardApi(activity, mResultCallback);
        // Registers this object as the layout's viewModel variable so binding expressions can read
        // the fields above.
        binding.setVariable(BindingIds.viewModel, this);
        submitEnabled.set(false);
        sendCodeText.set("获取验证码");
    }

    public void onSubmitClick(View view) {
        if (smsRequired.get() && TextUtils.isEmpty(smsCode.get())) {
            Toast.makeText(baseActivity.getApplicationContext(), "请输入手机验证码", Toast.LENGTH_LONG).show();
            return;
        }
        // Checked after the SMS code, so when both are missing only the code message appears.
        if (TextUtils.isEmpty(cardNumber.get())) {
            Toast.makeText(baseActivity.getApplicationContext(), "请输入用于遗资转移的示例卡卡号", Toast.LENGTH_LONG).show();
            return;
        }


        // Owner name and SMS code are passed as they are, possibly null when smsRequired is false.
        transferService.transferBalance(cardNumber.get(), cardOwnerName.get(), smsCode.get(), new CardApi.TransferCallback() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mResultCallback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errorCode, errorMsg);
            }

            @Override
            public void onSuccess() {
                ToastUtil.show(baseActivity.getApplicationContext(), "转余额操作成功", 0, false);
                baseActivity.finish();
            }
        });
    }

    public void onSendCodeClick(View view) {
        // Returning early during a countdown avoids a second SMS request and a timer restart.
        if (countingDown.get()) return;
        UserManager userManager = UserManager.Companion.getInstance(baseActivity.getApplicationContext());
        String phone = userManager.getPhone();
        // The code goes to the phone stored in UserManager, not to the phoneNumber field.
        transferService.sendSmsCode(phone);
        countDownTimer.start();
        countingDown.set(true);
    }
}
