/*
 * Wraps android.util.Log behind one mutable static DEBUG flag that all callers share. Each message
 * goes through String.valueOf, so a null message prints as the text null.
 */
package com.galnelin.hce.sdk.galnelin;

import android.util.Log;

/**
 * SDK 日志：DEBUG 为 true 时输出 d / i，e 总是输出
 */
public class ConfigLogUtil {

    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
