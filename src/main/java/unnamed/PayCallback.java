/*
 * Two result paths; only onPayResult also carries a data object besides status, code and message.
 */
package unnamed;

/**
 * 支付/补登流程的结果回调：成功带回业务码、提示和数据，失败带回业务码和提示。
 */
public interface PayCallback {

    void onPayResult(PayResult.PayStatus payStatus, int code, String msg, Object data);

    void onPayFailed(PayResult.PayStatus payStatus, int code, String msg);
}
