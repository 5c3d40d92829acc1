/*
 * Wraps PayPasswordDialog so that each show opens a fresh dialog and passes the entered password
 * to a PasswordListener.
 */
package unnamed;

import android.app.Activity;

/**
 * 付款助手用的支付密码输入框（每次 show 都重新输入）。
 */
public class PasswordDialog {

    private final Activity activity;
    private final PasswordListener listener;
    private PayPasswordDialog dialog;

    public PasswordDialog(Activity activity, PasswordListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // Closes any dialog still open, so only one password dialog exists at a time.
        dismiss();
        dialog = new PayPasswordDialog(activity, "请输入支付密码", "", new PayPasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordInput(String psw) {
                listener.setPassword(psw);
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next dismiss does nothing.
        dialog = null;
    }
}
