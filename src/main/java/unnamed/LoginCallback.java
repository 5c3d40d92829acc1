/*
 * Defaults chain onLoggedIn to onLoginSuccess to onLoginChecked, so any override receives the
 * earlier calls.
 */
package unnamed;

/**
 * 登录检查的回调：已登录（或登录成功）时调用。实现类覆写 onLoggedIn、onLoginSuccess、onLoginChecked 之一。
 */
public interface LoginCallback {

    default void onLoggedIn() {
        onLoginSuccess();
    }

    default void onLoginSuccess() {
        onLoginChecked();
    }

    default void onLoginChecked() {
    }
}
