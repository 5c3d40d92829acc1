/*
 * Writes a string to the SDK's private SharedPreferences file. It does nothing until SdkManager
 * has an application context. apply saves asynchronously, so the method returns before the value
 * reaches disk.
 */
package com.lantevan.pgyersdk.util;

import android.content.Context;

import com.lantevan.pgyersdk.core.SdkManager;

/**
 * SDK 的本地存储（SharedPreferences）
 */
public class SdkPreferences {

    private static final String PREFS_NAME = "pgyer_sdk";

    public static void putString(String key, String value) {
        Context context = SdkManager.getInstance().getApplicationContext();
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
