/*
 * Holds the process-wide Application in a static field and hands out it or its application
 * context. The field is set by init or, while still null, filled lazily by reflectively calling
 * ActivityThread.currentApplication; callers must handle null when both routes fail.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * 全局持有 Application，由启动任务 AppUtilsTask 调用 init 设置。
 * 尚未 init 时取当前进程的 Application（ActivityThread.currentApplication）。
 */
public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApplication() {
        if (sApp == null) {
            // If reflection yields null the field stays null, so the lookup is retried on the next
            // call.
            sApp = currentApplication();
        }
        return sApp;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Context getContext() {
        Application app = getApplication();
        return app == null ? null : app.getApplicationContext();
    }

    /**
     * Any exception from the reflective lookup is swallowed and reported as null.
     */
    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
