package unnamed;

import android.util.Log;

/**
 * 日志工具：tag 加上各段内容，以空格连接后写入 Logcat。
 */
public final class Logger5 {

    private Logger5() {
    }

    public static void i(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void info(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    static String join(Object... msg) {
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
