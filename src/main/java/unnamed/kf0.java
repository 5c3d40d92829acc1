package unnamed;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * 联通 SIM 卡 SDK 的手机能力判断：a 有无 NFC，b NFC 是否打开
 */
public class kf0 {

    public static boolean a(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean b(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
