/*
 * Runs a face-photo identity check. The extras supply an application response whose cert token and
 * ID info are kept. A tips page asks for camera and storage permission and then starts a
 * PhotoCapturer. The captured Base64 portrait is posted with that ID info to the badge endpoint,
 * and the reply sets resultCode, resultMessage and the verified flag. With SdkConfig enabled the
 * outcome is reported through AuthFlowHelper at once; otherwise an AuthResultPage shows it and
 * reports when its button is pressed. A network error sets networkFailed and leads to a 10004
 * report, and the exit dialog reports 10000 or 10005 depending on verified.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthBadgeResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.TakePictureTipsPage;

import unnamed.AuthApi;
import unnamed.AuthFlowHelper;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.PhotoCapturer;
import unnamed.SdkBootstrap;
import unnamed.SdkConfig;

/**
 * 人脸识别认证界面
 */
public class Auth66PhotoActivity extends BasePageActivity implements PhotoCapturer.Callback {

    /**
     * Set in handleExtras and read again at upload time for the ID info and authorization info, so
     * handleExtras must have run before onPictureTaken.
     */
    private IDAuthApplResp applResp;
    /**
     * Sent with every result notification, whether success, failure, cancel or network error.
     */
    private String certToken;
    /**
     * Created on the first button press that has permission and reused after that; whether it
     * exists also decides how onActivityResult behaves.
     */
    private PhotoCapturer cameraController;
    private boolean verified = false;         // 用于标记是否认证成功
    /**
     * Set only in onError; both listeners check verified first, so a success still outranks this
     * flag.
     */
    private boolean networkFailed = false;    // 用于标记是否为网络异常

    /**
     * 拍照提示页面
     */
    public TakePictureTipsPage tipsPage;

    @Override
    public void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        applResp = AuthFlowHelper.getApplResp(extras);
        // getAuthorizInfo() is dereferenced directly, so extras without authorization info fail
        // here, before any page is shown.
        certToken = applResp.getAuthorizInfo().getCertToken();
    }

    @Override
    public void initData() {
        super.initData();
        // The null check keeps a single tips page and click listener across repeated initData
        // calls.
        if (tipsPage == null) {
            tipsPage = new TakePictureTipsPage(this);
            tipsPage.setBtnClickListener(v -> {
                // 请求相机或存储权限（如需要）
                if (requestPermissionsIfNeeded("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // 如果已有权限，则直接进行拍照
                    if (cameraController == null) {
                        // The activity is passed for both arguments; as the PhotoCapturer.Callback
                        // it receives onPictureTaken and onCaptureError.
                        cameraController = new PhotoCapturer(this, Auth66PhotoActivity.this);
                    }
                    cameraController.start();
                }
            });
        }
        // 设置默认显示页面为拍照提示页面
        showPage(tipsPage, false);
    }

    @Override
    public void releaseResources(){
        super.releaseResources();
        if(cameraController != null){
            // The capturer only exists if the user pressed the tips button with permissions
            // granted, hence the null check.
            cameraController.release();
        }
    }

    @Override
    public void onPageShown(BasePage page) {
        // 根据不同页面切换步骤指示器状态
        if (page instanceof TakePictureTipsPage) {
            // The two step state values are swapped between the tips page and the result page,
            // moving the active mark from capture to result.
            stepView.setStepStates(10, 11);
        } else if (page instanceof AuthResultPage) {
            stepView.setStepStates(11, 10);
        }
    }

    @Override
    public void init() {
        super.init();
        // 设置步骤指示器的标签
        stepView.setStepTitles(R.string.wa_get_face, R.string.wa_label_auth_result);
        // 设置步骤状态
        stepView.setStepStates(10, 11);
        // 工具栏右侧步骤指示器隐藏
        if(SdkConfig.isEnabled()) stepView.setVisibility(View.GONE);
        // The toolbar back button and onBackPressed both open the same exit dialog, so each way
        // out goes through exitDialogListener.
        setBackListener(v -> showExitDialog());
    }

    /**
     * Used by the network error dialog: verified wins, then networkFailed gives 10004, otherwise
     * the stored resultCode and resultMessage are reported as a failure.
     */
    public View.OnClickListener errorDismissListener = v -> {
        // 返回认证结果给调用者
        if(verified){
            AuthFlowHelper.notifyAuthResult(certToken, 10000);                     // 成功
        }else if(networkFailed){
            AuthFlowHelper.notifyAuthResult(certToken, 10004);         // 网络异常
        }else {
            AuthFlowHelper.notifyAuthFailure(certToken, resultCode, resultMessage);               // 失败
        }
       finish();
    };

    /**
     * Anything short of a confirmed success is reported as 10005, including attempts that failed
     * on the server or the network.
     */
    public View.OnClickListener exitDialogListener = v -> {
        // 返回认证结果给调用者
        if(verified){
            AuthFlowHelper.notifyAuthResult(certToken, 10000);               // 成功
        }else {
            AuthFlowHelper.notifyAuthResult(certToken, 10005);         // 用户取消
        }
        finish();
    };

    private void showExitDialog() {
        String msg = getString(R.string.wa_exit_auth_flow);
        showAlertDialog(msg, null, null, exitDialogListener, true, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a capturer the result is forwarded to it and nothing is reported here; without one,
        // 10003 is reported but the activity is not finished.
        if (cameraController != null) {
            cameraController.onActivityResult(requestCode, resultCode, data);
            return;
        }
        AuthFlowHelper.notifyAuthResult(certToken, 10003);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onPictureTaken(String bestImageBase64) {
        // The loading dialog is closed by LoadingDialog.dismissCurrent in both the success and
        // error callbacks.
        LoadingDialog.create(this, SdkBootstrap.getDialogTheme()).setMessage(getString(R.string.wa_loading_default)).show();
        IDAuthBageDataBean requestBean = new IDAuthBageDataBean();
        IDAuthBageDataBean.AuthData authData = new IDAuthBageDataBean.AuthData();
        authData.setIdInfo(applResp.getIdInfo());
        authData.setPortrait(bestImageBase64);
        requestBean.setAuthData(authData);
        // The request bundles the portrait, the ID info and authorization info from the
        // application response, a new verify-info bean and the collection info.
        requestBean.setSdkVerifInfo(new SdkVerifyInfoBean());
        requestBean.setAuthorizInfo(applResp.getAuthorizInfo());
        requestBean.setCollectionInfo(AuthFlowHelper.getCollectionInfo());
        AuthApi.post(this, "https://api.example/enc/apiauth/idauthbadge", requestBean,
                IDAuthBadgeResp.class, new LoadCallback() {
            @Override
            public void onLoaded(Object result, String networkEncoded, int retCode) {
                IDAuthBadgeResp authResp = (IDAuthBadgeResp) result;
                LoadingDialog.dismissCurrent();
                // Stored in fields so that errorDismissListener can report them later as well.
                resultCode = retCode;
                resultMessage = authResp != null ? authResp.getRetMessage() : null;
                // Only retCode 0 counts as success; any other code leaves verified unchanged, and
                // nothing here resets it to false.
                if(retCode == 0){
                    verified = true;
                }
                // No result page is shown in this mode; networkFailed can only be true here if an
                // earlier request for this activity failed.
                if (SdkConfig.isEnabled()){
                    if (verified) {                                 // 成功
                        AuthFlowHelper.notifyAuthResult(certToken, 10000);
                    } else if (networkFailed) {                     // 网络异常
                        AuthFlowHelper.notifyAuthResult(certToken, 10004);
                    } else {                                        // 失败
                        AuthFlowHelper.notifyAuthFailure(certToken, resultCode, resultMessage);
                    }
                    finish();
                }
                else {
                    AuthResultPage authResultPage = new AuthResultPage(Auth66PhotoActivity.this);
                    // The callback result may be null, so every getter on authResp is guarded and
                    // passes null instead.
                    authResultPage.setAuth66InputAndPicture(authResp != null ? authResp.getResStr() : null);
                    // 认证失败，显示失败原因
                    if (retCode != 0) {
                        authResultPage.setAuthFailReason(authResp != null ? authResp.getRetMessage() : null);
                    }
                    // 完成回调
                    authResultPage.setBtnListener(v -> {
                        // Uses retCode and authResp captured by this callback, not the shared
                        // fields.
                        if (retCode == 0) {
                            AuthFlowHelper.notifyAuthResult(certToken, 10000);
                        } else {
                            AuthFlowHelper.notifyAuthFailure(certToken, retCode, authResp != null ? authResp.getRetMessage() : null);
                        }
                        finish();
                    });
                    showPage(authResultPage, true);
                }
            }

            @Override
            public void onError(Exception e) {
                LoadingDialog.dismissCurrent();
                networkFailed = true;
                // 显示网络错误对话框
                String msg = getString(R.string.wa_network_error);
                // The dialog is bound to errorDismissListener, which now reports 10004 unless
                // verified was already set.
                showAlertDialog(msg, null, null, errorDismissListener, false, false);
            }
        });
    }

    @Override
    public void onCaptureError(String errorMsg) {
        // 显示错误对话框
        LoadingDialog.dismissCurrent();
        // No dismiss listener is given, so a capture error reports nothing to the caller.
        showAlertDialog(errorMsg, null, null, null,false, true);
    }
}
