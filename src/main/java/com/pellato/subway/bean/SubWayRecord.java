/*
 * Plain data holder for one trip or payment record. It has start and end station and time, order
 * id, fee, pay type, body text, transaction state and transaction time. Every field starts null,
 * and each is read and written only through its own getter and setter, with no validation or
 * conversion. Times and states are kept as raw strings, so any parsing or formatting is left to
 * callers.
 */
package com.pellato.subway.bean;

public class SubWayRecord {
    private String endStation ;
    private String endTime ;
    private String startStation ;
    private String startTime ;
    private String orderId ;
    /**
     * Boxed Long, so it stays null until set. Unboxing a null getPayFee() result into a long
     * throws NullPointerException.
     */
    private Long payFee ;
    private String payType;
    private String body ;
    private String tranState ;
    private String tranTime;


    public String getBody() {
        return body;
    }

    public String getEndStation() {
        return endStation;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public Long getPayFee() {
        return payFee;
    }

    public String getPayType() {
        return payType;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTranState() {
        return tranState;
    }

    public String getTranTime() {
        return tranTime;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTranState(String tranState) {
        this.tranState = tranState;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }
}
