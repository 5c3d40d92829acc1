/*
 * Plain holder pairing a user id, an order id and an order status string, with getters and setters
 * that do no checks; each field stays null until it is set.
 */
package com.alteria.physicalcard.childrencard.bean;

public class TransInfo {

    private Long userId;
    private Integer orderId;
    private String order_status;


    public Integer getOrderId() {
        return orderId;
    }

    public String getOrder_status() {
        return order_status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
