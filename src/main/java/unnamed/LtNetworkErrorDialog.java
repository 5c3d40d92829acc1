/*
 * One-button notice for a failed SIM read. 知道了 runs the action from setConfirmAction, and with no
 * action it only closes the dialog.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：网络异常
 */
public class LtNetworkErrorDialog extends LtSdkDialog {

    public LtNetworkErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "网络异常";
    }

    @Override
    protected String message() {
        return "读取SIM卡信息失败，请检查网络和SIM卡后重试。";
    }

    @Override
    protected String positiveText() {
        return "知道了";
    }


    public void setConfirmAction(Runnable action) {
        positiveAction = action;
    }


}
