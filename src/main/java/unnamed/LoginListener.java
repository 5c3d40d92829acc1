/*
 * The only abstract method, so a lambda can implement onLoginSuccess directly.
 */
package unnamed;

/**
 * 登录成功后要做的事，可直接交给 checkLogin。
 */
public interface LoginListener extends LoginCallback {

    @Override
    void onLoginSuccess();
}
