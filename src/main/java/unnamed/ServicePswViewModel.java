/*
 * Collects a six-digit service password and its confirmation, then submits a card upgrade through
 * AcctListHolder.upgradeCard. On success it opens the real-name review screen and closes the
 * activity. The submit button is wired once, from an onStart observer. submit first copies the
 * live EditText text into the observable fields, then validates the values. The card number falls
 * back to VerifyStateStore when cardNumber is empty, and the password is sent only in its
 * SignUtil2.encode form.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;

/**
 * 普通卡升级记名卡（新流程）最后一步：设置卡片服务密码并提交记名申请（yct.jmk.realname.apply），
 * 卡面与证件照片取自上一步上传的路径。提交成功后进入审核页。
 */
public class ServicePswViewModel extends BaseViewModel {

    /**
     * Read at submit time; when null or empty, VerifyStateStore.getCardNumber() is used instead.
     */
    public final ObservableField<String> cardNumber = new ObservableField<>();
    /** "1" 表示卡片经 NFC 读卡确认，"0" 表示未经读卡 */
    public final ObservableField<String> nfcFlag = new ObservableField<>("0");
    /**
     * Overwritten with the servicePswInput text whenever submit reads that view, so the value set
     * here is only used when the view is not an EditText.
     */
    public final ObservableField<String> servicePassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");

    private final AcctListHolder service;

    public ServicePswViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
        super(activity, binding, callback);
        service = new AcctListHolder(activity, callback);
        binding.setVariable(BindingIds.viewModel, this);
        // 布局不绑定输入框与按钮，页面显示后接上
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // The observer removes itself before doing anything, so the click listener is
                // attached on the first onStart only and not again each time the page returns to
                // the foreground.
                owner.getLifecycle().removeObserver(this);
                View submit = ServicePswViewModel.this.activity.findViewById(R.id.servicePswSubmit);
                // When the layout has no servicePswSubmit view, no listener is attached here.
                if (submit != null) {
                    submit.setOnClickListener(v -> submit(v));
                }
            }
        });
    }

    /**
     * If the view with this id is an EditText, its text is copied into fallback; otherwise
     * fallback keeps its current value. The result is trimmed, and null becomes "". For example,
     * an input of " 123456 " returns "123456".
     */
    private String text(int id, ObservableField<String> fallback) {
        View v = activity.findViewById(id);
        if (v instanceof EditText && ((EditText) v).getText() != null) {
            fallback.set(((EditText) v).getText().toString());
        }
        return fallback.get() == null ? "" : fallback.get().trim();
    }

    public void submit(View view) {
        String psw = text(R.id.servicePswInput, servicePassword);
        String confirm = text(R.id.servicePswConfirm, confirmPassword);
        // Both checks run on the trimmed text: "12345a" fails isDigitsOnly and "1234567" fails the
        // length check. Either way the same toast is shown and nothing is sent.
        if (psw.length() != 6 || !TextUtils.isDigitsOnly(psw)) {
            Toast.makeText(activity.getApplicationContext(), "请输入6位数字服务密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation is compared only after the password passes, so a mismatch is reported
        // only for a valid six-digit password.
        if (!psw.equals(confirm)) {
            Toast.makeText(activity.getApplicationContext(), "服务密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        String card = TextUtils.isEmpty(cardNumber.get()) ? VerifyStateStore.getCardNumber() : cardNumber.get();
        String accountNo = UserManager.getInstance(activity.getApplicationContext()).getAccountNo();
        // nfcFlag is passed through as the first argument and the fourth argument is null. The
        // password leaves this class only as its lowercase-hex MD5 from SignUtil2.encode.
        service.upgradeCard(nfcFlag.get(), card, accountNo, null, SignUtil2.encode(psw), new BusinessResultCallback() {
            @Override
            public void onResult(ResultCode2 resultCode, int code, String msg) {
                // Only code 0 stores status "0", navigates to the review page and finishes the
                // activity. Any other code shows msg and leaves the page open so the user can
                // resubmit.
                if (code == 0) {
                    VerifyStateStore.setStatus("0");
                    ARouter.getInstance().build("/card/realNameReview").navigation();
                    activity.finish();
                } else {
                    Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
