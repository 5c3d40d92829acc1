/*
 * Progress prompt whose message follows state: 2 gives the success text, 3 the failure text, and
 * any other value the in-progress text.
 */
package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：开通进度（1 进行中，2 成功，3 失败）
 */
public class LtInstallProgressDialog extends LtSdkDialog {

    private int state = 1;

    public LtInstallProgressDialog(Context context) {
        super(context);
    }

    /** 设置进度状态，下次显示时生效 */
    public void setState(int state) {
        this.state = state;
        // Once show has built the dialog, the new message appears at once; before that, show picks
        // it up when it builds.
        if (dialog != null) {
            dialog.setMessage(message());
        }
    }

    public int getState() {
        return state;
    }

    @Override
    protected String title() {
        return "开通交通应用";
    }

    @Override
    protected String message() {
        switch (state) {
            case 2:
                return "开通成功";
            case 3:
                return "开通失败，请稍后重试";
            default:
                return "正在开通，请勿离开当前页面";
        }
    }
}
