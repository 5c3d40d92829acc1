/*
 * Reads the SIM serial number through TelephonyManager on a new thread and reports on that thread:
 * status 0 with the ICCID, or -1 with a description.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jalmetro.yct_lt_sim_sdk.core.Result;

/**
 * 联通 SIM 卡 SDK：读取 SIM 卡 ICCID（后台线程执行，调用方在 initView 里随后才建接口仓库）
 */
public class LtIccidReader {

    public interface Callback {
        void onResult(Result result);
    }

    public static void readIccid(Callback callback) {
        new Thread(() -> read(callback), "lt-iccid").start();
    }

    private static void read(Callback callback) {
        String iccid = null;
        String desc = null;
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
            iccid = tm == null ? null : tm.getSimSerialNumber();
        } catch (Exception e) {
            // Any exception is caught and its message kept as the description rather than thrown
            // to the caller.
            desc = String.valueOf(e.getMessage());
        }
        // Null and empty both count as no card; without an exception message, the description
        // falls back to "no sim card".
        if (TextUtils.isEmpty(iccid)) {
            callback.onResult(new Result(-1, null, desc == null ? "no sim card" : desc));
        } else {
            callback.onResult(new Result(0, iccid, null));
        }
    }
}
