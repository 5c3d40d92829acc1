/*
 * Outcome of an account payment: either success, or a failure code with a message.
 */
package unnamed;

/**
 * 账户支付的结果。
 */
public interface PayResultListener {
    void onSuccess();

    void onPayFailed(int failCode, String errMsg);
}
