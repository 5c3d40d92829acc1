package com.tool.util;

import android.util.Log;

import com.tool.retain.ConfigUtil;

/**
 * SDK 日志：ConfigUtil.LOGDEBUG 为 true 时输出
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (ConfigUtil.LOGDEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (ConfigUtil.LOGDEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
