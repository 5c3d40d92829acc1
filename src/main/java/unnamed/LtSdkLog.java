/*
 * Both methods log at info level and print a null message as "null". logDebug prints only while
 * the volatile flag set by setDebug is true.
 */
package unnamed;

import android.util.Log;

/**
 * 联通 SIM 卡 SDK 日志：setDebug 设置是否输出调试日志，logDebug 普通日志，log 业务日志
 */
public class LtSdkLog {

    private static volatile boolean debug = false;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void logDebug(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
