// Stand-in for the UnionPay 云闪付 SDK's payment entry (com.unionpay, not served): the member this
// app calls. There is no 云闪付 app here: the payment goes to the stand-in billing host, which
// answers cancelled unless a test's own call set another answer.
package com.unionpay;

import android.app.Activity;

import com.alteria.standin.billing.BillingHost;

public final class PayAssist {

    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String CANCEL = "cancel";

    private PayAssist() {
    }

    /** Hands payInfo to 云闪付; returns {@link #SUCCESS}, {@link #FAIL} or {@link #CANCEL}. */
    public static String startPay(Activity activity, String payInfo) {
        switch (BillingHost.pay(BillingHost.UNIONPAY, payInfo)) {
            case PAID:
                return SUCCESS;
            case FAILED:
                return FAIL;
            default:
                return CANCEL;
        }
    }
}
