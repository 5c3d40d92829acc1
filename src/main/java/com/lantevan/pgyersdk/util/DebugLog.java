/*
 * Forwards a tagged debug message to Logger.d.
 */
package com.lantevan.pgyersdk.util;

/**
 * SDK 调试日志
 */
public class DebugLog {

    public static void log(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
