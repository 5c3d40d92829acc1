// Stand-in for the Alipay SDK's authorization entry (com.alipay.sdk.app, not served): the member
// this app calls. There is no Alipay here: the request goes to the stand-in billing host, which
// answers cancelled unless a test's own call set another answer; an authorization given carries
// an auth code in "result".
package com.alipay.sdk.app;

import android.app.Activity;

import com.alteria.standin.billing.BillingHost;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Asks for the authorization described by authInfo; returns when Alipay answers. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.result(BillingHost.pay(BillingHost.ALIPAY, "auth " + authInfo),
                "result_code=200&auth_code=standin_auth_code&user_id=standin_user");
    }
}
