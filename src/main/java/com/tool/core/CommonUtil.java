/*
 * Small helpers: normalizing a two-character status and reading the device IMEI.
 */
package com.tool.core;

import android.content.Context;

import com.tool.util.DeviceUtil;

/**
 * SDK 的通用方法
 */
public class CommonUtil {

    /** 状态字节规范为两位大写十六进制；不是一个字节时原样返回 */
    public static String formatStatus(String status) {
        // Input that is null or not exactly two characters is returned unchanged. "a1" becomes
        // "A1".
        if (status == null || status.length() != 2) {
            return status;
        }
        return status.toUpperCase();
    }

    public static String getImei(Context context) {
        return DeviceUtil.getImei(context);
    }
}
