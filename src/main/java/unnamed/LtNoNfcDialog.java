/*
 * Two-button notice for phones without NFC. 查看支持机型 runs the supported-models action and 关闭 the
 * close action; both are read at click time.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：手机不支持NFC
 */
public class LtNoNfcDialog extends LtSdkDialog {

    public LtNoNfcDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "手机不支持NFC";
    }

    @Override
    protected String message() {
        return "您的手机没有NFC功能，无法开通。可查看支持的机型。";
    }

    @Override
    protected String positiveText() {
        return "查看支持机型";
    }

    @Override
    protected String negativeText() {
        return "关闭";
    }

    public void setSupportedModelsAction(Runnable action) {
        positiveAction = action;
    }

    public void setCloseAction(Runnable action) {
        negativeAction = action;
    }

}
