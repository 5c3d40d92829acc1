/*
 * Sends debug-level Logcat messages under one fixed tag through Log.d.
 */
package unnamed;

import android.util.Log;

/**
 * 启动任务的调试日志。
 */
public final class TaskLogger {

    private static final String TAG = "StartupTask";

    private TaskLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
