/*
 * One entry in the list from RidingBeijingQrcodeQueryResp, describing a trip or order. Every field
 * is a String, including the amounts and times, so no arithmetic or date handling happens here,
 * and callers must parse values before comparing them. The class defines code constants but never
 * checks any field against them.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class RidingBeijingQrcodeQueryInfo extends BaseResponseEntity {
    /**
     * Code strings for comparison. Use equals, not ==, because values read at runtime are separate
     * String objects and == would be false even when the text matches.
     */
    public final static String STATE_01 = "01";
    public final static String STATE_02 = "02";
    public final static String STATE_04 = "04";
    public final static String STATE_09 = "09";
    public final static String STATE_10 = "10";
    public final static String STATE_11 = "11";
    public final static String STATE_12 = "12";
    public final static String STATE_99 = "99";
    public final static String STATE_101 = "101";
    public final static String STATE_103 = "103";
    /**
     * Word-valued codes, unlike the numeric ones above. No field here is tied to them, so type and
     * status may hold any string.
     */
    public final static String STATE_ORDER = "order";
    public final static String STATE_EVENT = "event";
    /**
     * Free string; this class does not validate it against the constants.
     */
    private String type;
    //出行状态
    private String status;
    /**
     * Text that goes with status. Nothing keeps it in step with status, so the two can disagree if
     * set separately.
     */
    private String statusDesc;
    /**
     * Reason text that is null when absent; no logic here links it to a status value.
     */
    private String checkFailReason;
    private String orderId;
    private String payTime;
    /**
     * Origin and destination each pair a stop name with a time string. stopName and stopTime below
     * are a separate pair.
     */
    private String originStopName;
    private String originStopTime;
    private String destinationStopName;
    private String destinationStopTime;
    /**
     * Tip text held apart from statusDesc and checkFailReason.
     */
    private String orderTip;
    private String lineName;
    private String stopName;
    private String stopTime;
    /**
     * Link string stored as received, with no format check.
     */
    private String h5url;
    /**
     * Kept as a string; to compare receivable and paid amounts, parse both first, since comparing
     * the strings directly goes by text, not by value.
     */
    private String receivableAmount;//应收金额
    private String userRealAmount;//用户实付金额
    private String payChannelDesc;//支付渠道

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public String getDestinationStopName() {
        return destinationStopName;
    }

    public String getDestinationStopTime() {
        return destinationStopTime;
    }

    public String getH5url() {
        return h5url;
    }

    public String getLineName() {
        return lineName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTip() {
        return orderTip;
    }

    public String getOriginStopName() {
        return originStopName;
    }

    public String getOriginStopTime() {
        return originStopTime;
    }

    public String getPayChannelDesc() {
        return payChannelDesc;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStopName() {
        return stopName;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getType() {
        return type;
    }

    public String getUserRealAmount() {
        return userRealAmount;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public void setDestinationStopName(String destinationStopName) {
        this.destinationStopName = destinationStopName;
    }

    public void setDestinationStopTime(String destinationStopTime) {
        this.destinationStopTime = destinationStopTime;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTip(String orderTip) {
        this.orderTip = orderTip;
    }

    public void setOriginStopName(String originStopName) {
        this.originStopName = originStopName;
    }

    public void setOriginStopTime(String originStopTime) {
        this.originStopTime = originStopTime;
    }

    public void setPayChannelDesc(String payChannelDesc) {
        this.payChannelDesc = payChannelDesc;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserRealAmount(String userRealAmount) {
        this.userRealAmount = userRealAmount;
    }
}
