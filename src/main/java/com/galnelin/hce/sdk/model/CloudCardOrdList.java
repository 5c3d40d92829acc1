/*
 * Holds one order's number and state as strings; PledgePayInfo's ordlist is a list of these.
 */
package com.galnelin.hce.sdk.model;

/**
 * 云卡订单：订单号与状态
 */
public class CloudCardOrdList {
    private String orderNo;
    private String state;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints both fields, and a null one appears as null.
        return "CloudCardOrdList{orderNo=" + orderNo + ", state=" + state + "}";
    }
}
