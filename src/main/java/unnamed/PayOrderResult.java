/*
 * Plain holder of five fields behind many alias accessors. Each alias reads or writes the field
 * named by its group heading, so setErrCode(5) makes getCode() return 5. Nothing here keeps status
 * and code consistent with each other, so callers must keep them in step.
 */
package unnamed;

/**
 * 一次支付的结果：所选支付渠道、结果状态（SUCCESS / FALSE，未得出结果前为 null）、业务码与提示信息。
 * 拦截器链上的各个拦截器依次写它，链结束时原样交给调用方的回调。
 * <p>
 * 各处代码对同一项取了不同的名字，这里都指向同一个字段：
 * 状态 status / resultCode / payStatus / result；业务码 code / errCode；信息 message / msg / errMsg；
 * 渠道 payChannel / channelCode / payChannelCode / orderNo。
 */
public class PayOrderResult {

    /** 结果状态，null 表示还没有结果 */
    private OrderResultCode status;
    /** 业务码：0 成功，其他为渠道或服务端给出的错误码 */
    private int code;
    /**
     * Has no default, so it stays null until an interceptor writes a message; toLogString then
     * prints it as null.
     */
    private String message;
    /** 支付渠道编码，如 YPAY、WXIN、APAY、ZPAY */
    private String payChannel;
    /** 发起支付时 payInfo 的 hash，用于核对支付信息没有被替换 */
    private int payInfoHash;

    // ---------------- 状态 ----------------

    public OrderResultCode getStatus() {
        return status;
    }

    public void setStatus(OrderResultCode status) {
        this.status = status;
    }

    public OrderResultCode status() {
        return status;
    }

    public OrderResultCode getResultCode() {
        return status;
    }

    /**
     * Overloaded by type: this enum version writes status, while setResultCode(int) below writes
     * code. A literal int argument selects the code version.
     */
    public void setResultCode(OrderResultCode status) {
        this.status = status;
    }

    public OrderResultCode resultCode() {
        return status;
    }

    public void setPayStatus(OrderResultCode status) {
        this.status = status;
    }

    public void updateStatus(OrderResultCode status) {
        this.status = status;
    }

    public void setResult(OrderResultCode status) {
        this.status = status;
    }

    public OrderResultCode result() {
        return status;
    }

    // ---------------- 业务码 ----------------

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 写入数字业务码（与 {@link #setResultCode(OrderResultCode)} 写状态不同）
     */
    public void setResultCode(int code) {
        this.code = code;
    }

    public void updateCode(int code) {
        this.code = code;
    }

    public int getErrCode() {
        return code;
    }

    public void setErrCode(int code) {
        this.code = code;
    }

    // ---------------- 信息 ----------------

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setResultMessage(String message) {
        this.message = message;
    }

    public void updateMessage(String message) {
        this.message = message;
    }

    public String getErrMsg() {
        return message;
    }

    public void setErrMsg(String message) {
        this.message = message;
    }

    // ---------------- 渠道 ----------------

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String payChannel() {
        return payChannel;
    }

    public String channelCode() {
        return payChannel;
    }

    public String getPayChannelCode() {
        return payChannel;
    }

    /**
     * Returns the channel code, the same field as getPayChannel.
     */
    public String getOrderNo() {
        return payChannel;
    }

    /**
     * Zero until setPayInfoHash is called; nothing in this class compares it.
     */
    public int payInfoHash() {
        return payInfoHash;
    }

    public void setPayInfoHash(int payInfoHash) {
        this.payInfoHash = payInfoHash;
    }

    /**
     * Example: channel WXIN, status SUCCESS, code 0 and message ok give OrderStatus{channel=WXIN,
     * status=SUCCESS, code=0, message=ok}; toString returns the same text.
     */
    public String toLogString() {
        return "OrderStatus{channel=" + payChannel + ", status=" + status + ", code=" + code
                + ", message=" + message + "}";
    }

    @Override
    public String toString() {
        return toLogString();
    }
}
