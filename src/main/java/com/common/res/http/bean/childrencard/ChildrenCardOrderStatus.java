/*
 * Plain holder for an order's id, status code, status text and pay time, all strings with no
 * checks.
 */
package com.common.res.http.bean.childrencard;

/**
 * 儿童卡订单状态
 */
public class ChildrenCardOrderStatus {
    private String orderId;
    /**
     * A string, so status codes are compared with equals rather than ==.
     */
    private String status;
    private String statusDesc;
    /**
     * Pay time is text with no format enforced, and it is null until set.
     */
    private String payTime;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
