/*
 * One-button notice asking the user to turn NFC on. 知道了 runs the action from setConfirmAction, and
 * with no action it only closes the dialog.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：NFC未开启
 */
public class LtNfcDisabledDialog extends LtSdkDialog {

    public LtNfcDisabledDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "NFC未开启";
    }

    @Override
    protected String message() {
        return "请在系统设置中打开NFC后再使用。";
    }

    @Override
    protected String positiveText() {
        return "知道了";
    }


    public void setConfirmAction(Runnable action) {
        positiveAction = action;
    }


}
