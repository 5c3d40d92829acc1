package com.tool.util;

import android.os.Build;

/**
 * 系统信息：手机型号、系统版本、SDK 版本
 */
public class SystemInfo {

    public static String getMobileType() {
        return MobileUtil.getMobileType();
    }

    public static String getSystem() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
