/*
 * Instance-level data holder with the same seven order fields that SubWayBean keeps as statics:
 * action flag and type, customer, order, order type, station and water number. It has no
 * constructor or logic, so every field is null until its setter runs. That differs from
 * SubWayBean.reset(), which uses empty strings. Copying values between the two must be done field
 * by field by the caller.
 */
package com.pellato.subway.bean;

public class SupplyTransBean {
    private String actionFlag;
    private String actionType;
    private String customerId;
    private String orderId;
    private String orderType;
    private String stationId;
    private String waterNo;

    public String getActionFlag() {
        return actionFlag;
    }

    public String getActionType() {
        return actionType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getStationId() {
        return stationId;
    }

    public String getWaterNo() {
        return waterNo;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setWaterNo(String waterNo) {
        this.waterNo = waterNo;
    }
}
