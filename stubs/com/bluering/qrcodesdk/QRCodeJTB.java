// Stand-in for the Bluering ride-QR-code SDK's entry (com.bluering.qrcodesdk, not served): the member
// this app calls. It keeps the application context; nothing else runs here.
package com.bluering.qrcodesdk;

import android.content.Context;

public final class QRCodeJTB {
    private static Context appContext;

    private QRCodeJTB() {
    }

    public static synchronized void initSDK(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

}
