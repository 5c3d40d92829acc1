package com.lantevan.pgyersdk.Ou300780Oo0O;

import com.lantevan.pgyersdk.util.Logger;

/**
 * SDK 调试日志
 */
public class u3007ou30070Ou30070O {

    public static void O8〇oO8〇88(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
