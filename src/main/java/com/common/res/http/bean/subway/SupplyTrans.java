/*
 * One supplementary order entry as listed in YctbMrtSupplyQryResp; every field is a String with a
 * plain getter and setter, so times, codes and ids are stored exactly as received, unparsed and
 * unvalidated.
 */
package com.common.res.http.bean.subway;

public class SupplyTrans {
    /**
     * cardIssueCode and qrIssueCode are two separate issuer codes, and nothing here compares
     * either one with CodeIssuer.mId.
     */
    private String cardIssueCode; //发卡机构号
    private String customerId; //商圈 ID
    private String orderId; //补单订单 ID
    /**
     * orderState and status are distinct string fields; this class does not relate one to the
     * other.
     */
    private String orderState;//订单状态
    /**
     * orderTime and subTime are kept as text, so ordering entries by time requires parsing them
     * first.
     */
    private String orderTime; //订单时间
    private String orderType; //订单类型
    private String qrIssueCode;//二维码发行方
    /**
     * stationId and customerId share names with fields in YctbMrtTransUpReq and UserQrInfo, but
     * this class does not link to either of them.
     */
    private String stationId; //网点 ID
    private String stationName;//网点名称
    private String status;//状态
    private String subTime;//提交时间
    private String userAccountNo;//扫码账户
    /**
     * validity is a string and is not compared with any clock here.
     */
    private String validity; //有效期
    /**
     * waterNo shares its name with the field in YctbMrtTransUpReq; the two are not tied together
     * by any code here.
     */
    private String waterNo; //流水号

    /**
     * Each getter returns null for a field that was never set.
     */
    public String getCardIssueCode() {
        return cardIssueCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getQrIssueCode() {
        return qrIssueCode;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTime() {
        return subTime;
    }

    public String getUserAccountNo() {
        return userAccountNo;
    }

    public String getValidity() {
        return validity;
    }

    public String getWaterNo() {
        return waterNo;
    }

    public void setCardIssueCode(String cardIssueCode) {
        this.cardIssueCode = cardIssueCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setQrIssueCode(String qrIssueCode) {
        this.qrIssueCode = qrIssueCode;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public void setUserAccountNo(String userAccountNo) {
        this.userAccountNo = userAccountNo;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setWaterNo(String waterNo) {
        this.waterNo = waterNo;
    }
}
