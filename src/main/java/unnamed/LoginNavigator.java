/*
 * Opens the login route through ARouter and tracks a loggingIn flag. Only the boolean overloads
 * set the flag; startLogin(Context) navigates without touching it.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 打开登录页（路由 /base/LoginActivity），并记录是否正在登录中。
 */
public final class LoginNavigator {

    public static final String LOGIN_PATH = "/base/LoginActivity";

    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    private static volatile boolean loggingIn;

    private LoginNavigator() {
    }

    public static void setLoggingIn(boolean value) {
        loggingIn = value;
    }

    public static boolean isLoggingIn() {
        return loggingIn;
    }

    /**
     * 从给定页面打开登录页
     */
    public static void startLogin(Context context) {
        ARouter.getInstance().build(LOGIN_PATH).navigation(context);
    }

    /**
     * 从应用上下文打开登录页，并按 loggingIn 记录登录状态
     */
    public static void startLogin(boolean loggingIn) {
        setLoggingIn(loggingIn);
        ARouter.getInstance().build(LOGIN_PATH).navigation();
    }

    public static void showLogin(boolean loggingIn) {
        // Same as startLogin(boolean).
        startLogin(loggingIn);
    }
}
