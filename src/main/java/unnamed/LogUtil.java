/*
 * Static facade over utilcode's LogUtils. Each logging method forwards its arguments unchanged, so
 * format, enabling and tags follow the LogUtils.Config returned by getConfig. d and debug make the
 * same call.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;

/**
 * 日志工具，输出交给 utilcode 的 LogUtils（开关、全局 tag 等由 getConfig() 设置）。
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static LogUtils.Config getConfig() {
        return LogUtils.getConfig();
    }

    public static void d(String tag, Object... msg) {
        LogUtils.dTag(tag, msg);
    }

    public static void debug(String tag, Object... msg) {
        LogUtils.dTag(tag, msg);
    }

    public static void info(String tag, Object... msg) {
        LogUtils.iTag(tag, msg);
    }

    public static void e(String tag, Object... msg) {
        LogUtils.eTag(tag, msg);
    }

    /**
     * 各段内容（第一段一般是 tag）原样输出。
     */
    public static void log(Object... contents) {
        LogUtils.d(contents);
    }

    public static void logObject(Object object) {
        // The object is passed as the single varargs element.
        LogUtils.d(object);
    }
}
