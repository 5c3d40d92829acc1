package unnamed;

import android.util.Log;

/**
 * 联通 SIM 卡 SDK 日志：r 设置是否输出调试日志，i 普通日志，l 业务日志
 */
public class jf0 {

    private static volatile boolean debug = false;

    public static void r(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void l(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
