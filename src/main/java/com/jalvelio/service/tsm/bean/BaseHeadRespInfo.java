/*
 * Wraps a TSM reply: an int status and a message, the order fields resultCode, resultMsg and
 * orderStatus, and the typed payload in data.
 */
package com.jalvelio.service.tsm.bean;

/**
 * TSM 响应报文：status 0 成功，message 说明，data 业务数据；
 * 订单类接口另带 resultCode / resultMsg / orderStatus
 */
public class BaseHeadRespInfo<T> {
    /**
     * An int that starts at 0, the same value that marks success, so an object whose status was
     * never set also reads as success.
     */
    private int status;
    private String message;
    private String resultCode;
    private String resultMsg;
    private String orderStatus;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Leaves out resultCode, resultMsg and orderStatus, so order results do not appear in
        // these log lines.
        return "BaseHeadRespInfo{status=" + status + ", message=" + message + ", data=" + data + "}";
    }
}
