/*
 * Plain holder for an order's transaction data: order id, status, paid and total fee as ints, and
 * user id.
 */
package com.alteria.studentcard.bean;

public class TransInfo {

    private String orderId;
    /**
     * The underscore is kept in the getter and setter names, so bean-style mapping sees the
     * property as order_status.
     */
    private String order_status;

    private int payFee;
    private int totalFee;
    /**
     * userId is a boxed Long and can be null, whereas the int fees default to 0.
     */
    private Long userId;

    public String getOrderId() {
        return orderId;
    }

    public String getOrder_status() {
        return order_status;
    }

    public int getPayFee() {
        return payFee;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public Long getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPayFee(int payFee) {
        this.payFee = payFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
