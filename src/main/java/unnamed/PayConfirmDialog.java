/*
 * Wraps one lazily built AlertDialog whose two buttons map to the listener: confirm, or an error
 * with code -1. The same dialog object is reused across show calls.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 确认支付：显示订单金额，确认后回调 onConfirm，取消回调 onError(-1, "取消支付")。
 */
public class PayConfirmDialog {

    public interface PayDialogListener {
        void onConfirm();

        void onError(int code, String message);
    }

    private final Activity activity;
    private final PayDialogListener listener;
    private AlertDialog dialog;

    public PayConfirmDialog(Activity activity, PayDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // The message is fixed when the dialog is first built. A later change to PayConfig.payFee
        // shows only in a new PayConfirmDialog instance.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("确认支付")
                    .setMessage("支付金额" + MoneyFormatter.getInstance().format(PayConfig.payFee) + "元")
                    .setPositiveButton("支付", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // AlertDialog dismisses itself after a button click, so onConfirm runs
                            // while the dialog is already closing.
                            listener.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onError(-1, "取消支付");
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show, or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
