/*
 * Wraps one ProgressDialog that is created on the first show and reused afterward. isShowing,
 * dismiss and close all work even if it was never shown.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 联通 SIM 卡 SDK 加载框
 */
public class LtLoadingDialog {

    private final Context context;
    private ProgressDialog dialog;

    public LtLoadingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("正在处理，请稍候…");
            // The back key and outside taps cannot close it, so only dismiss or close remove it.
            dialog.setCancelable(false);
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

    /** 完成后关闭 */
    public void close() {
        dismiss();
    }
}
