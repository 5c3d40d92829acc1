/*
 * Resolves the base addresses for business, emergency and file requests, and every call re-reads
 * the overrides. An override comes from a system property or, failing that, the matching
 * environment variable. A business override wins over both the environment choice and the backup
 * flag. Without an override, getBaseUrl returns the debug address outside production. In
 * production it returns the backup address while switchToSlave has set the shared flag, until
 * switchToMaster clears it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 后台服务地址。
 * 生产环境有主（master）、备（slave）两个地址，Emergency 在主地址不可用时按应急接口返回的角色切换；
 * 调试环境一个地址；环境由设置页的 base_index 决定（0 生产，1 调试）。
 *
 * 设置项（Java 系统属性，每次取地址时读取，测试可随时设置）：
 *   yct.api.base       所有业务地址（主、备、调试）都改为这个地址，例如 http://127.0.0.1:8080/
 *   yct.api.emergency  应急检测地址；未设时跟随 yct.api.base
 *   yct.file.base      文件（头像、图片）地址；未设时跟随 yct.api.base
 * 未设置时使用下列默认地址。
 */
public class ApiBaseUrls {

    public static final String PROP_API_BASE = "yct.api.base";
    public static final String PROP_EMERGENCY_BASE = "yct.api.emergency";
    public static final String PROP_FILE_BASE = "yct.file.base";

    private static final String MASTER_URL = "https://api.yctwallet.example/";
    private static final String SLAVE_URL = "https://api-backup.yctwallet.example/";
    private static final String DEBUG_URL = "https://api-test.yctwallet.example/";
    private static final String EMERGENCY_URL = "https://emergency.yctwallet.example/";
    private static final String FILE_URL = "https://oss.pellato.example/";

    /**
     * The flag is volatile so that a switch made on one thread is seen by the next getBaseUrl on
     * any other thread. It only matters in production when no business override is set.
     */
    private static volatile boolean sUsingBackup = false;

    /**
     * 当前业务地址（以 / 结尾）
     */
    public static String getBaseUrl() {
        String override = setting(PROP_API_BASE);
        if (override != null) {
            return override;
        }
        if (!isProduction()) {
            return DEBUG_URL;
        }
        return sUsingBackup ? SLAVE_URL : MASTER_URL;
    }

    /**
     * 应急检测地址：查询当前应使用主地址还是备地址
     */
    public static String getEmergencyBaseUrl() {
        String override = setting(PROP_EMERGENCY_BASE);
        if (override == null) {
            override = setting(PROP_API_BASE);
        }
        return override != null ? override : EMERGENCY_URL;
    }

    /**
     * 文件服务地址（头像等 key 的前缀）
     */
    public static String getFileBaseUrl() {
        String override = setting(PROP_FILE_BASE);
        if (override == null) {
            override = setting(PROP_API_BASE);
        }
        return override != null ? override : FILE_URL;
    }

    /**
     * 是否生产环境：设置页 base_index 为 0
     */
    public static boolean isProduction() {
        Context context = AppContextHolder.getContext();
        // With no application context yet, the environment counts as production, so early calls
        // resolve to the master or backup address.
        if (context == null) {
            return true;
        }
        return SpUtil.getInt(context, "base_index") == 0;
    }

    /**
     * 是否正在使用备用地址
     */
    public static boolean isUsingBackupUrl() {
        return sUsingBackup;
    }

    public static void switchToMaster() {
        sUsingBackup = false;
    }

    public static void switchToSlave() {
        sUsingBackup = true;
    }

    /**
     * 读系统属性；空值视为未设置。返回值补齐结尾的 /
     */
    private static String setting(String name) {
        String value = System.getProperty(name);
        if (TextUtils.isEmpty(value)) {
            // The environment name is the property name upper-cased with dots turned into
            // underscores, so yct.api.base is read as YCT_API_BASE.
            value = System.getenv(name.toUpperCase().replace('.', '_'));
        }
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // A value made only of spaces passes the empty check and is returned as "/".
        value = value.trim();
        return value.endsWith("/") ? value : value + "/";
    }
}
