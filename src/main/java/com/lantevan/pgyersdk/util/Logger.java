/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into the text "null",
 * so Log always receives a string. info uses one fixed SDK tag.
 */
package com.lantevan.pgyersdk.util;

import android.util.Log;

/**
 * SDK 日志
 */
public class Logger {

    private static final String TAG = "PGY_SDK";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
