/*
 * One-button agreement prompt. The page sets what 同意 does, and close only dismisses the dialog
 * while it is showing.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：用户开通协议
 */
public class LtAgreementDialog extends LtSdkDialog {

    public LtAgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "用户开通协议";
    }

    @Override
    protected String message() {
        return "开通联通5G智能卡交通应用前，请阅读并同意《用户开通协议》。";
    }

    @Override
    protected String positiveText() {
        return "同意";
    }


    public void setAgreeAction(Runnable action) {
        // Read at click time, so it can be set after show; if it stays null, the button only
        // closes the dialog.
        positiveAction = action;
    }


    /** 关闭协议框 */
    public void close() {
        dismiss();
    }
}
