/*
 * Holds the result code and message from the payment app; both are final, and toString gives a
 * readable form.
 */
package unnamed;

/**
 * 招行一网通的应答：code 0 支付成功、1 签约成功、8 用户取消、9 网络异常、-1 支付失败、2 签约失败、
 * -3 支付状态未知、3 签约状态未知、-2 参数不正确。
 */
public class CmbPayResponse {
    private final int code;
    private final String message;

    public CmbPayResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // A null message prints as "null".
        return "CmbPayResponse{code=" + code + ", message=" + message + "}";
    }
}
