/*
 * Wraps a lazily built AlertDialog that has a message, one confirm button and a close button.
 * setContent discards the built dialog, so the next show builds one with the new text.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 开卡页的提示框：一段说明和一个动作按钮（如“去充值”“查看常见问题”），另有关闭按钮
 */
public class PromptDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Context context;
    private AlertDialog dialog;
    private String content;
    private String confirmText = "确定";
    private OnConfirmListener onConfirmListener;

    public PromptDialog(Context context) {
        this.context = context;
    }

    public void setContent(String content, String confirmText) {
        this.content = content;
        this.confirmText = confirmText;
        // Cleared so that show rebuilds the dialog; the button text is fixed when the dialog is
        // built.
        dialog = null;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setPositiveButton(confirmText, (d, which) -> {
                        // The listener field is read at click time, so a listener set after show
                        // still receives the click.
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm();
                        }
                    })
                    .setNegativeButton("关闭", null)
                    .create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
