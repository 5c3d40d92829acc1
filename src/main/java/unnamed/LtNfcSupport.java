package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * 联通 SIM 卡 SDK 的手机能力判断：hasNfc 有无 NFC，isNfcEnabled NFC 是否打开
 */
public class LtNfcSupport {

    public static boolean hasNfc(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNfcEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
