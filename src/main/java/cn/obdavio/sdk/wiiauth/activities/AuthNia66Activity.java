/*
 * Runs NIA liveness authentication on top of BaseLvdtAuthActivity. handleExtras parses the
 * application response from the "niaAuthAppResp" JSON extra with Gson and keeps its cert token.
 * Each liveness result is submitted with that response through AuthApi.submitNiaAuth. A reply
 * stores resultCode, resultMessage and authSuccess before calling showAuthResult; a network error
 * sets networkError and shows a dialog bound to networkErrorListener.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;

import com.google.gson.Gson;

import unnamed.AuthApi;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;

/**
 * NIA 认证界面
 */
public class AuthNia66Activity extends BaseLvdtAuthActivity {

    private NiaAuthApplResp niaAuthResp;

    @Override
    public void handleExtras(Bundle acceptedExtras) {
        String applJson = acceptedExtras.getString("niaAuthAppResp");
        // If the extra is absent, Gson returns null for a null string and the next getAuthorizInfo
        // call throws.
        NiaAuthApplResp niaAuthApplResp = new Gson().fromJson(applJson, NiaAuthApplResp.class);
        niaAuthResp = niaAuthApplResp;
        certToken = niaAuthApplResp.getAuthorizInfo().getCertToken();
    }

    @Override
    public void onLivenessDetected(byte[] selfGravityResult, byte[] selfGravityError, String liveImage) {
        // The base class handles the detection first; the upload then reuses the response kept by
        // handleExtras.
        super.onLivenessDetected(selfGravityResult, selfGravityError, liveImage);
        NiaAuthApplResp authResp = niaAuthResp;
        showLoading(getString(R.string.wa_loading_default));
        AuthApi.submitNiaAuth(this, authResp, selfGravityResult, liveImage, new LoadCallback() {

            @Override
            public void onLoaded(Object result, String s, int retCode) {
                NiaAuthDataResp resp = (NiaAuthDataResp) result;
                LoadingDialog.dismissCurrent();
                resultCode = retCode;
                resultMessage = resp != null ? resp.getRetMessage() : null;
                // Only retCode 0 sets authSuccess, and nothing here clears it.
                if(retCode == 0){
                    authSuccess = true;
                }

                showAuthResult(resp != null ? resp.getResStr() : null);
            }

            @Override
            public void onError(Exception e) {
                LoadingDialog.dismissCurrent();
                networkError = true;
                // 显示网络错误对话框
                String msg = getString(R.string.wa_network_error);
                showAlertDialog(msg, null, null, networkErrorListener, false, false);
            }
        });
    }
}
