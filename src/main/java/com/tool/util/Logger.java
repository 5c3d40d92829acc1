package com.tool.util;

import android.util.Log;

import com.tool.retain.ConfigUtil;

/**
 * 接口日志：log 在调试时输出，logError 总是输出
 */
public class Logger {

    public static void log(String tag, String msg) {
        if (ConfigUtil.LOGDEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
