/*
 * Two-button prompt for leaving an unfinished activation. 退出 runs the exit action and 取消 the
 * cancel action; a button whose action is null only closes the dialog.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：退出
 */
public class LtExitDialog extends LtSdkDialog {

    public LtExitDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "退出";
    }

    @Override
    protected String message() {
        return "开通未完成，确定退出吗？";
    }

    @Override
    protected String positiveText() {
        return "退出";
    }

    @Override
    protected String negativeText() {
        return "取消";
    }

    public void setExitAction(Runnable action) {
        positiveAction = action;
    }

    public void setCancelAction(Runnable action) {
        negativeAction = action;
    }

}
