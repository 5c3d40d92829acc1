package unnamed;

/**
 * 支付结果的接收方：{@link PayStatus} 为结果状态；出错时回调 {@link #onError}。
 */
public interface PayResult {

    enum PayStatus {
        SUCCESS,
        FALSE
    }

    default void onError(PayStatus status, int code, String msg) {
    }
}
