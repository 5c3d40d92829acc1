/*
 * Three-button notice for a SIM that is not the 5G smart card. The positive button runs the
 * learn-more action, 关闭 the close action, and 常见问题 the FAQ action.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：开通联通5G智能卡
 */
public class LtOpenCardDialog extends LtSdkDialog {

    public LtOpenCardDialog(Context context) {
        super(context);
    }

    @Override
    protected String title() {
        return "开通联通5G智能卡";
    }

    @Override
    protected String message() {
        return "当前SIM卡不是联通5G智能卡，无法开通交通应用。";
    }

    @Override
    protected String positiveText() {
        return "了解5G智能卡";
    }

    @Override
    protected String negativeText() {
        return "关闭";
    }

    public void setLearnMoreAction(Runnable action) {
        positiveAction = action;
    }

    public void setCloseAction(Runnable action) {
        negativeAction = action;
    }

    /**
     * Returning a non-null label here is what makes LtSdkDialog add the neutral button; it must
     * not return null, or the FAQ button never appears.
     */
    @Override
    protected String neutralText() {
        return "常见问题";
    }

    /** 查看常见问题 */
    public void setFaqAction(Runnable action) {
        neutralAction = action;
    }
}
