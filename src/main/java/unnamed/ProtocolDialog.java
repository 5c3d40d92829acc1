/*
 * Shows a fixed agreement text in an AlertDialog that is built on the first show and reused for
 * every later one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 畅行卡开通协议框
 */
public class ProtocolDialog {

    private final Context context;
    private AlertDialog dialog;

    public ProtocolDialog(Context context) {
        this.context = context;
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("畅行卡开通协议")
                    .setMessage("1. 畅行卡写入您手机SIM卡的安全芯片，开通前请确认SIM卡支持NFC-SWP功能。\n"
                            + "2. 开通后卡内余额以卡片记录为准，更换SIM卡前请先使用完余额。\n"
                            + "3. 开通、充值过程中请保持网络畅通，不要取出SIM卡。")
                    .setPositiveButton("我知道了", null)
                    .create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        // False before the first show, since no dialog exists yet; dismiss relies on this to do
        // nothing then.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
