package com.tool.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * NFC 相关判断与卡片文件标识（SFI）转换
 */
public class NfcUtil {

    /** 手机是否支持 HCE 卡模拟 */
    public static boolean hasCardEmulation(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /**
     * READ/UPDATE BINARY 的 P1 含 SFI 时（最高位为 1），低 5 位是 SFI；返回两位十六进制的 SFI，否则原样返回
     */
    public static String decodeSfi(String p1) {
        if (p1 == null || p1.length() != 2) {
            return p1;
        }
        int value = Integer.parseInt(p1, 16);
        if ((value & 0x80) == 0) {
            return p1;
        }
        return String.format("%02X", value & 0x1F);
    }
}
