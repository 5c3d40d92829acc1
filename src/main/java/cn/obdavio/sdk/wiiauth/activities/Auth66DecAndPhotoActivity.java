/*
 * Runs an ID card check in three steps: the card is decoded through the inherited cloud decode, a
 * photo is taken with CameraHelper, and both are posted to the badge endpoint. onCloudDecodeResult
 * stores the card data and read image, then shows TakePictureTipsPage. Its button checks
 * permissions and takes a picture, and onPictureTaken builds and posts the request. BadgeCallback
 * records retCode, retMessage and authSucceeded, or networkFailed, for showResultPage and the
 * finish listener to read. onPageChanged maps each shown page to title-bar step states.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseCloudDecodeActivity;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthBadgeResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;
import cn.obdavio.sdk.wiiauth.page.ReadIdCardBlePage;
import cn.obdavio.sdk.wiiauth.page.TakePictureTipsPage;

import com.google.gson.Gson;

import unnamed.AuthRequest;
import unnamed.AuthUtils;
import unnamed.CameraHelper;
import unnamed.CardData;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.Log2;
import unnamed.SdkBootstrap;
import unnamed.SdkConfig;

public class Auth66DecAndPhotoActivity extends BaseCloudDecodeActivity implements CameraHelper.Callback {
    private IDAuthApplResp applResp;
    private CardData idCardData;
    public TakePictureTipsPage tipsPage;
    private CameraHelper cameraHelper;
    public String readImage;

    private boolean authSucceeded = false;
    private boolean networkFailed = false;
    private String certToken;
    /**
     * Reports by flag priority: success (10000) before network failure (10004), else the failure
     * with the stored code and message; used as the network error dialog's button.
     */
    public View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (authSucceeded) {
                AuthUtils.notifyResult(certToken, 10000);
            } else if (networkFailed) {
                AuthUtils.notifyResult(certToken, 10004);
            } else {
                AuthUtils.notifyFailure(certToken, retCode, retMessage);
            }
            finish();
        }
    };
    /**
     * Used when the user leaves the flow: 10000 if the check has already succeeded, otherwise
     * 10005.
     */
    public View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (authSucceeded) {
                AuthUtils.notifyResult(certToken, 10000);
            } else {
                AuthUtils.notifyResult(certToken, 10005);
            }
            finish();
        }
    };

    private void showExitDialog() {
        showMessageDialog(getString(R.string.wa_exit_auth_flow), null, null, exitListener, true, true);
    }

    @Override
    public final void parseExtras(Bundle savedInstanceState) {
        super.parseExtras(savedInstanceState);
        applResp = AuthUtils.getApplResp(savedInstanceState);
        certToken = applResp.getAuthorizInfo().getCertToken();
        // Logs the whole application response as JSON.
        Log2.info(new Gson().toJson(applResp));
    }

    @Override
    public final void onPageChanged(BasePage basePage) {
        // Each page type maps to a state triple for the three steps labelled in initViews; the
        // tips and liveness-success pages share one triple, and other pages leave the bar as it
        // is.
        if (basePage instanceof ReadIdCardBlePage) {
            titleBar.setStepStates(10, 11, 11);
        } else if (basePage instanceof TakePictureTipsPage) {
            titleBar.setStepStates(11, 10, 11);
        } else if (basePage instanceof LvdtSuccPage) {
            titleBar.setStepStates(11, 10, 11);
        } else if (basePage instanceof AuthResultPage) {
            titleBar.setStepStates(11, 11, 10);
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        Resources resources = titleBar.getResources();
        titleBar.setStepLabels(resources.getText(R.string.wa_label_read_idcard).toString(),
                resources.getText(R.string.wa_get_face).toString(),
                resources.getText(R.string.wa_label_auth_result).toString());
        // Starts with the same triple as the card-reading page.
        titleBar.setStepStates(10, 11, 11);
        //隐藏标题栏。
        if (SdkConfig.isEnabled()) {
            titleBar.setVisibility(View.GONE);
        }

        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        // cameraHelper is created only on the first capture click, so it may still be null here.
        if (cameraHelper != null) {
            cameraHelper.release();
        }
        exitListener = null;
        finishListener = null;
    }

    @Override
    public final void onDecodeFailed(String error) {
        LoadingDialog.dismissCurrent();
        // The dialog gets no button listener, so dismissing it leaves the flow on the current
        // page.
        showMessageDialog(error, null, null, null, false, true);
    }

    @Override
    public final void onCloudDecodeResult(CardData cardData, String readImgBase64) {
        idCardData = cardData;
        readImage = readImgBase64;
        LoadingDialog.dismissCurrent();
        // The tips page is built once and reused on later decode results, keeping its capture
        // listener.
        if (tipsPage == null) {
            tipsPage = new TakePictureTipsPage(this);
            tipsPage.setBtnClickListener(new StartCaptureListener(this));
        }
        showPage(tipsPage, true);
    }

    @Override
    public void onPictureTaken(final String base64Pic) {
        // The dialog stays up until BadgeCallback dismisses it on load or error.
        LoadingDialog.create(this, SdkBootstrap.getInstance()).setMessage(getString(R.string.wa_loading_default)).show();
        // idCardData and readImage come from onCloudDecodeResult, which must have run first.
        final IdInfoEntity idInfo = AuthUtils.toIdInfoEntity(idCardData);
        IDAuthApplResp authAppl = applResp;
        String readImg = readImage;
        final BadgeCallback callback = new BadgeCallback(this);
        IDAuthBageDataBean paramBean = new IDAuthBageDataBean();
        IDAuthBageDataBean.AuthData authData = new IDAuthBageDataBean.AuthData();
        authData.setIdInfo(idInfo);
        authData.setPortrait(base64Pic);
        authData.setReadImg(readImg);
        paramBean.setAuthData(authData);
        // The request combines the ID info, portrait and read image with a new verify-info bean,
        // the authorisation info from the application response and the collection info.
        paramBean.setSdkVerifInfo(new SdkVerifyInfoBean());
        paramBean.setAuthorizInfo(authAppl.getAuthorizInfo());
        paramBean.setCollectionInfo(AuthUtils.getCollectionInfo());
        AuthRequest.post(this, "https://auth.example/enc/apiauth/idauthbadge", paramBean, IDAuthBadgeResp.class, callback);
    }

    private static final class BadgeCallback extends LoadCallback {
        private final Auth66DecAndPhotoActivity owner;

        private BadgeCallback(Auth66DecAndPhotoActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onLoaded(Object bean, String retStr, int retCode) {
            final IDAuthBadgeResp resp = (IDAuthBadgeResp) bean;
            LoadingDialog.dismissCurrent();
            // Stored on the activity so that showResultPage and finishListener read this outcome.
            owner.retCode = retCode;
            owner.retMessage = resp != null ? resp.getRetMessage() : null;
            // Only code 0 sets authSucceeded; any other code leaves it false, so finishListener
            // reports a failure.
            if (retCode == 0) {
                owner.authSucceeded = true;
            }
            showResultPage(owner, resp, retCode);
        }

        @Override
        public void onError(Exception e) {
            String message = e.getMessage();
            Log2.error(message);
            // This flag makes finishListener report 10004 when the error dialog's button is
            // pressed.
            owner.networkFailed = true;
            LoadingDialog.dismissCurrent();
            owner.showMessageDialog(owner.getString(R.string.wa_network_error), null, null, owner.finishListener, false, false);
        }
    }

    private static void showResultPage(Auth66DecAndPhotoActivity owner, IDAuthBadgeResp resp, int retCode) {
        // Example: retCode 0 gives authSucceeded true, so 10000 is reported and the activity
        // closes without showing a result page.
        if (SdkConfig.isEnabled()) {
            if (owner.authSucceeded) {
                AuthUtils.notifyResult(owner.certToken, 10000);
            } else if (owner.networkFailed) {
                AuthUtils.notifyResult(owner.certToken, 10004);
            } else {
                AuthUtils.notifyFailure(owner.certToken, owner.retCode, owner.retMessage);
            }
            owner.finish();
            return;
        }

        AuthResultPage authResPage = new AuthResultPage(owner);
        // A null response shows a null result string and a null failure reason.
        authResPage.setAuth66DecAndPicture(resp != null ? resp.getResStr() : null);
        if (retCode != 0) {
            authResPage.setAuthFailReason(resp != null ? resp.getRetMessage() : null);
        }
        // The listener captures this code and response and reports from them directly, not from
        // the activity's flags.
        authResPage.setBtnListener(new ResultButtonListener(owner, retCode, resp));

        owner.showPage(authResPage, true);
    }

    /**
     * 拍照前，先检查相机权限、外置存储权限。
     */
    private final class StartCaptureListener implements View.OnClickListener {
        private final Auth66DecAndPhotoActivity owner;

        private StartCaptureListener(Auth66DecAndPhotoActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // takePicture runs only when checkPermissions returns true; otherwise this click does
            // nothing more here.
            if (owner.checkPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (owner.cameraHelper == null) {
                    // The activity is passed as both context and callback, so the finished photo
                    // arrives in onPictureTaken.
                    owner.cameraHelper = new CameraHelper(owner, owner);
                }
                owner.cameraHelper.takePicture();
            }
        }
    }

    private static final class ResultButtonListener implements View.OnClickListener {
        private final Auth66DecAndPhotoActivity activity;
        private final int retCode;
        private final IDAuthBadgeResp badgeResp;

        private ResultButtonListener(Auth66DecAndPhotoActivity activity, int retCode, IDAuthBadgeResp badgeResp) {
            this.activity = activity;
            this.retCode = retCode;
            this.badgeResp = badgeResp;
        }

        @Override
        public void onClick(View v) {
            // Success reports 10000; otherwise the failure carries the response's message, or null
            // when there is no response.
            if (retCode == 0) {
                AuthUtils.notifyResult(activity.certToken, 10000);
            } else {
                AuthUtils.notifyFailure(activity.certToken, retCode, badgeResp != null ? badgeResp.getRetMessage() : null);
            }
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is forwarded so the helper can complete a capture it started.
        if (cameraHelper != null) {
            cameraHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
}
