package unnamed;

import android.content.Context;

/**
 * 联通 SIM 卡 SDK 提示框：退出
 */
public class md0 extends LtSdkDialog {

    public md0(Context context) {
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

    public void a(Runnable action) {
        positiveAction = action;
    }

    public void b(Runnable action) {
        negativeAction = action;
    }

}
