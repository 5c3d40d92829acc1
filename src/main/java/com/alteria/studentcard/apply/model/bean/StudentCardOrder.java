/*
 * Holds one student card order: its id, a status code with its text, the total fee and the pay
 * time as text, each read and written through plain getters and setters with no checks.
 */
package com.alteria.studentcard.apply.model.bean;

/**
 * 学生卡订单，金额单位为分
 */
public class StudentCardOrder {
    private String orderId;
    private String status;
    private String statusDesc;
    /**
     * A primitive long, so a fee that was never set reads 0 rather than null.
     */
    private long totalFee;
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

    public long getTotalFee() {
        return totalFee;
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

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
