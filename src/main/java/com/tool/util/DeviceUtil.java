package com.tool.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tool.retain.SPrefUtil;

import java.util.UUID;

/**
 * 设备标识：IMEI 取不到时用 ANDROID_ID，再取不到时生成一个并保存
 */
public class DeviceUtil {

    private static final String KEY_DEVICE_ID = "device_uuid";

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm == null ? null : tm.getDeviceId();
        } catch (Exception ignored) {
            // 没有权限或 Android 10 以上不允许读取
        }
        return TextUtils.isEmpty(imei) ? getDeviceId(context) : imei;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        String saved = prefs.getValue(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs.setValue(KEY_DEVICE_ID, saved);
        }
        return saved;
    }
}
