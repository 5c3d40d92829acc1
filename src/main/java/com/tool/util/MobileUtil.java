package com.tool.util;

import android.os.Build;

/**
 * 手机型号（厂商 + 型号）
 */
public class MobileUtil {

    public static String getMobileType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
