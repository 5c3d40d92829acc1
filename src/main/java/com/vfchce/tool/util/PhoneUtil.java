package com.vfchce.tool.util;

import android.content.Context;

import com.tool.util.DeviceUtil;

/**
 * 手机标识
 */
public class PhoneUtil {

    public static String getImei(Context context) {
        return DeviceUtil.getImei(context);
    }
}
