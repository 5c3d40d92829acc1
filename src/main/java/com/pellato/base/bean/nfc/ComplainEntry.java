/*
 * Describes one complaint record, such as the entries in CpuComplainQueryResp. It holds ids for
 * the complaint, recharge and user, the card number and channel code, and the complaint type and
 * status, each with a description text. It also holds the contact name and mobile, the content,
 * the handling text, the recharge amount and type, and creation and update times. Its fields use
 * camelCase names, unlike the snake_case request and response classes beside it.
 */
package com.pellato.base.bean.nfc;

public class ComplainEntry {
    private String cardNum;
    private String channelCode;
    private String complainId;
    /**
     * The type code and complainTypeDesc are stored separately, so a display text does not have to
     * be derived from the code.
     */
    private String complainType;
    private String complainTypeDesc;
    private String content;
    private String createTime;
    private String handleDesc;
    private String mobile;
    private String name;
    /**
     * Kept as a String, so the amount is not parsed or range-checked here.
     */
    private String rchgAmt;
    private String rchgId;
    private String rchgType;
    /**
     * The status code is kept apart from statusDesc, which holds its display text.
     */
    private String status;
    private String statusDesc;

    private String updateTime;

    private String userId;

    public String getCardNum() {
        return cardNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getComplainId() {
        return complainId;
    }

    public String getComplainType() {
        return complainType;
    }

    public String getComplainTypeDesc() {
        return complainTypeDesc;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleDesc() {
        return handleDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRchgAmt() {
        return rchgAmt;
    }

    public String getRchgId() {
        return rchgId;
    }

    public String getRchgType() {
        return rchgType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public void setComplainTypeDesc(String complainTypeDesc) {
        this.complainTypeDesc = complainTypeDesc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRchgAmt(String rchgAmt) {
        this.rchgAmt = rchgAmt;
    }

    public void setRchgId(String rchgId) {
        this.rchgId = rchgId;
    }

    public void setRchgType(String rchgType) {
        this.rchgType = rchgType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
