/*
 * Turns the outcome of a version-check request into CheckoutVersionCallBack calls. A successful
 * body goes back to HttpRequestManager for parsing, with this callback in the second slot. A
 * failed request calls onFail with a fixed message when a callback exists, and is otherwise only
 * logged.
 */
package com.lantevan.pgyersdk.upload;

import android.app.Activity;

import com.lantevan.pgyersdk.callback.CheckoutVersionCallBack;
import com.lantevan.pgyersdk.network.RequestCallback;
import com.lantevan.pgyersdk.util.Logger;

public class VersionCheckCallback implements RequestCallback {

    private final CheckoutVersionCallBack callback;

    private final Activity activity;

    private final HttpRequestManager owner;

    public VersionCheckCallback(HttpRequestManager owner, Activity activity, CheckoutVersionCallBack callback) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        "checkSoftwareUpdate finish current activity = ".concat(activity.getLocalClassName());
        // Null in the CheckoutCallBack slot means parsing can only reach onSuccess or onFail here.
        // If this callback is also null, the SDK shows its own dialog or notification.
        HttpRequestManager.dispatchVersionResponse(this.owner, result, activity, null, callback);
    }

    @Override
    public void onFailure(Exception e) {
        if (callback != null) {
            Logger.d(HttpRequestManager.TAG, "request is fail and callback is not null");
            callback.onFail("request is fail and callback is not null");
        }
        Logger.d(HttpRequestManager.TAG, "show delog fail");
    }
}
