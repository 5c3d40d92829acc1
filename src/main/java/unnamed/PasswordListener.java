/*
 * Receives the password entered in PasswordDialog.
 */
package unnamed;

/**
 * 输入了支付密码。
 */
public interface PasswordListener {
    void setPassword(String psw);
}
