/*
 * Submits the liveness results, with the application response from the extras, as an ID auth data
 * request and hands the outcome to the inherited result display. parseExtras must run before
 * onLivenessResult, because it sets applResp and certToken. AuthDataCallback writes retCode,
 * retMessage and authSucceeded into the activity's inherited fields and then calls showAuthResult.
 * On a request error it sets networkFailed and shows a network error dialog whose button uses
 * finishListener.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;

import unnamed.AuthRequest;
import unnamed.AuthUtils;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;

public class Auth66Activity extends BaseLvdtAuthActivity {
    private IDAuthApplResp applResp;

    @Override
    public final void parseExtras(Bundle savedInstanceState) {
        // certToken is read straight from the application response, so the extras must hold one
        // with authorisation info.
        applResp = AuthUtils.getApplResp(savedInstanceState);
        certToken = applResp.getAuthorizInfo().getCertToken();
    }

    /**
     * 活体检测完成后，提交认证数据。
     */
    @Override
    public final void onLivenessResult(byte[] readQrImgBytes, byte[] portraitBytes, String livePhotoB64) {
        super.onLivenessResult(readQrImgBytes, portraitBytes, livePhotoB64);
        IDAuthApplResp authAppl = applResp;
        // This loading dialog stays up until AuthDataCallback dismisses it on either load or
        // error.
        showLoading(getString(R.string.wa_loading_default));
        AuthRequest.requestIdAuthData(this, authAppl, readQrImgBytes, livePhotoB64, new AuthDataCallback(this));
    }

    /**
     * Static nested class with an explicit owner reference, so the callback writes state back
     * through owner.
     */
    private static final class AuthDataCallback extends LoadCallback {
        private final Auth66Activity owner;

        private AuthDataCallback(Auth66Activity owner) {
            this.owner = owner;
        }

        @Override
        public void onLoaded(Object bean, String retStr, int retCode) {
            final IDAuthDataResp resp = (IDAuthDataResp) bean;
            LoadingDialog.dismissCurrent();
            // Fields are set before showAuthResult so the result display and later reporting see
            // this outcome.
            owner.retCode = retCode;
            // A null response yields a null message and a null result string rather than an
            // exception.
            owner.retMessage = resp != null ? resp.getRetMessage() : null;
            if (retCode == 0) {
                owner.authSucceeded = true;
            }
            owner.showAuthResult(resp != null ? resp.getResStr() : null);
        }

        @Override
        public void onError(Exception e) {
            LoadingDialog.dismissCurrent();
            owner.networkFailed = true;
            owner.showMessageDialog(owner.getString(R.string.wa_network_error), null, null, owner.finishListener, false, false);
        }
    }

}
