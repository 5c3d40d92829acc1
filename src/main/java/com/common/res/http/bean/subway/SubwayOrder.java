/*
 * One ride order as listed in YctbMrtOrderQryResp, held in plain fields with getters and setters
 * and no logic of its own.
 */
package com.common.res.http.bean.subway;

public class SubwayOrder {

    /**
     * actualPayFee, ticketFee and totalFee are boxed Longs counted in cents, so a value of 350
     * means 3.50 and a missing value is null; unboxing that null throws a NullPointerException.
     */
    private Long actualPayFee; // 实际支付费用(单位分)
    private String body; // 商品描述
    /**
     * couponFee is also a boxed Long and null when absent; nothing in this class derives one money
     * field from another, so any difference between amounts must be computed by the caller.
     */
    private Long couponFee; // 优惠券金额
    private String endStation; // 出站名称
    /**
     * endTime pairs with startTime, and like every time field here it is a string whose format is
     * never parsed or checked.
     */
    private String endTime;
    private String orderId;  // 乘车订单号
    /**
     * payType and tranState are free strings; no set of allowed values is enforced.
     */
    private String payType;  // 乘车支付方式
    private String startStation; // 入站名称
    private String startTime; // 入站时间
    private Long ticketFee; // 订单金额(单位分)
    private Long totalFee; // 实际计费金额(单位分)
    private String tranState; // 订单状态
    /**
     * tranTime and updateTime are separate strings, and nothing here keeps them in any order
     * relative to each other.
     */
    private String tranTime;  // 交易产生时间
    private String updateTime; // 最新一次状态发生变化时间


    public Long getActualPayFee() {
        return actualPayFee;
    }

    public String getBody() {
        return body;
    }

    public Long getCouponFee() {
        return couponFee;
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

    public String getPayType() {
        return payType;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public Long getTicketFee() {
        return ticketFee;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    public String getTranState() {
        return tranState;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setActualPayFee(Long actualPayFee) {
        this.actualPayFee = actualPayFee;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCouponFee(Long couponFee) {
        this.couponFee = couponFee;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTicketFee(Long ticketFee) {
        this.ticketFee = ticketFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTranState(String tranState) {
        this.tranState = tranState;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
