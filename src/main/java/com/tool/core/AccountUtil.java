/*
 * Compares the stored user_id with the last one recorded, and records the current one on every
 * call.
 */
package com.tool.core;

import com.tool.retain.SPrefUtil;

/**
 * 判断 SDK 的当前用户（user_id）是否换了人：与上次记下的用户不同则为换人，并记下当前用户
 */
public class AccountUtil {

    public static boolean isUserChanged(SPrefUtil prefs) {
        String current = prefs.getValue("user_id", "");
        String last = prefs.getValue("last_user_id", "");
        prefs.setValue("last_user_id", current);
        // An empty last value never counts as a change. With last "a" and current "b" the result
        // is true, and the next call sees "b" and returns false.
        return !last.isEmpty() && !last.equals(current);
    }
}
