/*
 * Logcat wrapper whose methods differ only in priority: d, debug and log write DEBUG; i and info
 * write INFO; w writes WARN; e, error and logError write ERROR. Each one builds its message
 * through the shared join.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具：tag 加上各段内容，以空格连接后写入 Logcat。
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, Object... msg) {
        Log.d(tag, join(msg));
    }

    public static void debug(String tag, Object... msg) {
        Log.d(tag, join(msg));
    }

    public static void log(String tag, Object... msg) {
        Log.d(tag, join(msg));
    }

    public static void i(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void info(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void w(String tag, Object... msg) {
        Log.w(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    public static void error(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    public static void logError(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    static String join(Object... msg) {
        // A null varargs array prints "null". Elements are joined with single spaces and nulls
        // appear as "null", e.g. ("id", 7, null) gives "id 7 null".
        if (msg == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < msg.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(msg[i]);
        }
        return sb.toString();
    }
}
