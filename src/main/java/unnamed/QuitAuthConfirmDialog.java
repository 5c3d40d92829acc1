/*
 * Wraps one lazily built AlertDialog whose two buttons forward to optional listeners. show() may
 * be called repeatedly and reuses the same dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 认证页返回时的确认框：确定放弃认证或继续
 */
public class QuitAuthConfirmDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private final Context context;
    /**
     * Stays null until the first show(), so dismiss() before that does nothing.
     */
    private AlertDialog dialog;
    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;

    public QuitAuthConfirmDialog(Context context) {
        this.context = context;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void show() {
        if (dialog == null) {
            // Built once, so the title, text and button handlers are fixed at that point. The
            // listener fields are read at click time, so listeners set after show() still apply.
            dialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("认证尚未完成，确定退出吗？")
                    .setCancelable(false)
                    .setPositiveButton("退出", (d, which) -> {
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm();
                        }
                    })
                    .setNegativeButton("继续认证", (d, which) -> {
                        if (onCancelListener != null) {
                            onCancelListener.onCancel();
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
