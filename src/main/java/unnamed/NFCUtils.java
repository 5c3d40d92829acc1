/*
 * Answers whether the device has an NFC adapter and whether it is switched on, using the
 * application context from AppContext.
 */
package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * 手机 NFC 能力判断
 */
public class NFCUtils {

    /**
     * 手机是否有 NFC 控制器
     */
    public static boolean isNfcSupported() {
        Context context = AppContext.get();
        // A null context reports false, the same as no NFC hardware.
        return context != null && NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * NFC 是否已打开
     */
    public static boolean isNfcEnabled() {
        Context context = AppContext.get();
        NfcAdapter adapter = context == null ? null : NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
