package unnamed;

import android.util.Log;

/**
 * 记录异常：类名和方法名作为标记
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable e, String className, String methodName) {
        Log.e("ErrorLogger", className + "." + methodName, e);
    }
}
