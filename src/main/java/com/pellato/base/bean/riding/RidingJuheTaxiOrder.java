/*
 * Plain holder for an order's id, a status code and its display text. The two status fields have
 * independent setters, so nothing here keeps statusDesc in step with status.
 */
package com.pellato.base.bean.riding;

/**
 * 聚合打车：当前订单
 */
public class RidingJuheTaxiOrder {
    private String orderId;
    private String status;
    private String statusDesc;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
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
}
