/*
 * Two small static helpers: a permission check for the current process or its caller that
 * tolerates a null context, and UTF-8 encoding of a string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;

/**
 * 通用工具：权限检查、字符串转字节
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 当前进程是否已获得该权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // A null context yields false instead of throwing.
        return context != null
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 按 UTF-8 转成字节；null 得到 null
     */
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
