package com.tool.util;

import com.tool.retain.SPrefUtil;

import java.io.File;

/**
 * 是否 root：检查常见 su 路径，结果保存在 SDK 配置里（is_root）
 */
public class RootUtil {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su"};

    public static boolean isRoot(SPrefUtil prefs) {
        boolean root = false;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                root = true;
                break;
            }
        }
        if (prefs != null) {
            prefs.setValue("is_root", root);
        }
        return root;
    }
}
