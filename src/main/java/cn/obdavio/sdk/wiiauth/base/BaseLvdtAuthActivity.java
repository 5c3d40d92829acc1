/*
 * Base for liveness auth screens. After page setup it runs the safety check; when liveness data
 * arrives it shows the success page and passes the data to both subclass hooks. The result is
 * reported through both the ID and the NIA result paths with the same token. The reported flag
 * lets only the first report of each instance go out. A later back press, result-page button or
 * error dialog then only finishes the activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;

import unnamed.AuthUtils;
import unnamed.SdkConfig;

/**
 * 活体认证页面（模式 66、18 与网证 NIA 模式）：打开后先做安全检测，再启动活体；
 * 活体数据交给子类提交（onLivenessResult / onLivenessDetected），子类记下应答后调用 showAuthResult。
 * 结果以 certToken 同时报给证件认证与网证认证两路（接入方只注册其中一路）：
 * 成功 10000，网络异常 10004，用户中途退出 10005，活体未通过 10007，其余为服务端的结果码与说明。
 * 两组状态字段（authSucceeded/networkFailed、authSuccess/networkError）供不同子类记录，任一组成立即算。
 */
public abstract class BaseLvdtAuthActivity extends BaseLvdtActivity {

    /**
     * Sent with every report; it is null unless a subclass sets it.
     */
    public String certToken;

    public boolean authSucceeded;
    public boolean networkFailed;
    public boolean authSuccess;
    public boolean networkError;

    /**
     * Set by the first report; any later report call returns without sending.
     */
    private boolean reported;

    /**
     * 结果页按钮与网络异常提示的确认：报告结果并结束
     */
    public View.OnClickListener finishListener = v -> reportAndFinish();
    public View.OnClickListener networkErrorListener = v -> reportAndFinish();

    @Override
    public void initViews() {
        super.initViews();
        stepView.setStepTitles(R.string.wa_get_face, R.string.wa_label_auth_result);
        // The step states are swapped to (11, 10) when the result page is shown; see onPageShown.
        stepView.setStepStates(10, 11);
        if (SdkConfig.isEnabled()) {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSetup() {
        super.onPageSetup();
        // The safety check starts only after the base page setup has run.
        startSafetyCheck();
    }

    @Override
    public void onPageShown(BasePage page) {
        if (page instanceof AuthResultPage) {
            stepView.setStepStates(11, 10);
        }
    }

    @Override
    public void onLvdtResult(byte[] lvdtData, byte[] imageData, String livePhoto) {
        // The success page goes up first, then both hooks run in this order; each is empty here,
        // so a subclass overrides whichever path it submits through.
        showPage(new LvdtSuccPage(this), true);
        onLivenessResult(lvdtData, imageData, livePhoto);
        onLivenessDetected(lvdtData, imageData, livePhoto);
    }

    /**
     * 活体通过：提交认证数据（证件认证）
     */
    public void onLivenessResult(byte[] lvdtData, byte[] imageData, String livePhoto) {
    }

    /**
     * 活体通过：提交认证数据（网证认证）
     */
    public void onLivenessDetected(byte[] lvdtData, byte[] imageData, String livePhoto) {
    }

    @Override
    public void handleError(int code) {
        // The failure code is only shown in the dialog; confirming reports 10007 whatever that
        // code was.
        showAlertDialog(getString(R.string.wa_lvdt_failed, code), null, null, v -> {
            report(10007, null);
            finish();
        }, true, false);
    }

    /**
     * 应答已记下：精简模式直接报告并结束，否则显示结果页
     */
    public void showAuthResult(String resStr) {
        // With SdkConfig enabled no result page is shown and the result goes straight out through
        // reportAndFinish.
        if (SdkConfig.isEnabled()) {
            reportAndFinish();
            return;
        }
        AuthResultPage page = new AuthResultPage(this);
        page.setAuth66InputAndPicture(resStr);
        if (!succeeded()) {
            // The reason is shown only on failure, with retMessage preferred over resultMessage.
            page.setAuthFailReason(failMessage());
        }
        page.setBtnListener(finishListener);
        showPage(page, true);
    }

    @Override
    public void onBackPressed() {
        showAlertDialog(getString(R.string.wa_exit_auth_flow), null, null, v -> {
            // On exit a recorded success is still reported as 10000; otherwise exitCode and
            // exitMessage from BaseLvdtActivity are sent.
            report(succeeded() ? 10000 : exitCode, succeeded() ? null : exitMessage);
            finish();
        }, true, true);
    }

    private boolean succeeded() {
        return authSucceeded || authSuccess;
    }

    private int failCode() {
        // retCode wins unless it is 0; for example, retCode 0 and resultCode 4102 gives 4102.
        return retCode != 0 ? retCode : resultCode;
    }

    private String failMessage() {
        // retMessage wins unless it is null, in the same way as failCode.
        return retMessage != null ? retMessage : resultMessage;
    }

    private void reportAndFinish() {
        // Priority: success, then a network failure from either flag, then the server's code and
        // message.
        if (succeeded()) {
            report(10000, null);
        } else if (networkFailed || networkError) {
            report(10004, null);
        } else {
            report(failCode(), failMessage());
        }
        finish();
    }

    /**
     * 每个页面只报告一次
     */
    private void report(int code, String message) {
        if (reported) {
            return;
        }
        reported = true;
        AuthUtils.reportIdAuthResultWithMessage(certToken, code, message);
        AuthUtils.reportNiaAuthResultWithMessage(certToken, code, message);
    }
}
