/*
 * Dialog that collects the account payment password and reports either the password or a cancel to
 * PasswordInputListener. The text watcher hands over the password once the input view reports it
 * is complete, and dismisses first. The cancel listener reports onCancel only when no password was
 * handed over. The entered flag is the state both paths share.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.pellato.base.databinding.DialogPasswordBinding;

/**
 * 输入示例钱包支付密码：输满 6 位即交给监听者并关闭；返回或点外部取消时回调 onCancel。
 * 标题显示“标题 金额元”；“忘记密码”进入安全设置。
 */
public class PayPasswordDialog extends Dialog {

    public interface PasswordInputListener {
        void onPasswordInput(String psw);

        /** 用户没有输入密码就关闭了对话框 */
        default void onCancel() {
        }
    }

    private final DialogPasswordBinding binding;
    private final PasswordInputListener listener;
    /**
     * Set once a password has been handed over. It blocks repeat delivery on later text changes
     * and suppresses onCancel.
     */
    private boolean entered;

    /**
     * @param titleStr 标题，如“支付金额”
     * @param totalFee 已格式化的金额（元）
     */
    public PayPasswordDialog(Activity activity, String titleStr, String totalFee, PasswordInputListener listener) {
        super(activity);
        this.listener = listener;
        binding = DialogPasswordBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // With titleStr "支付金额" and totalFee "12.50" the title reads "支付金额 12.50元"; an empty or
        // null totalFee leaves titleStr alone.
        setTitle(TextUtils.isEmpty(totalFee) ? titleStr : titleStr + " " + totalFee + "元");
        // Touches outside the dialog do not close it; the back button and the back layout still go
        // through cancel().
        setCanceledOnTouchOutside(false);
        binding.back.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        binding.forgetPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs first so the listener hears onCancel before the security settings
                // route is opened.
                cancel();
                ARouter.getInstance().build("/usercenter/SafeActivity").navigation();
            }
        });
        binding.payPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!entered && binding.payPassword.isComplete()) {
                    entered = true;
                    String psw = s.toString();
                    // dismiss() does not trigger the cancel listener, and entered is already true,
                    // so only onPasswordInput is reported.
                    dismiss();
                    PayPasswordDialog.this.listener.onPasswordInput(psw);
                }
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (!entered) {
                    PayPasswordDialog.this.listener.onCancel();
                }
            }
        });
    }

    /** 密码输入框（测试与无障碍服务经它输入） */
    public View getPasswordView() {
        return binding.payPassword;
    }
}
