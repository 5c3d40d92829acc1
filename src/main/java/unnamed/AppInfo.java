/*
 * Reads the installed package's version code and the manifest debuggable flag, returning 0 or
 * false when the context or package info is unavailable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 应用版本与调试信息
 */
public class AppInfo {

    /**
     * 当前安装包的 versionCode；取不到时为 0
     */
    public static long getVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // API 28 and above use the long version code, which also carries the major part; older
            // releases read the int field.
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 是否可调试包（manifest 的 debuggable）
     */
    public static boolean isDebug() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
