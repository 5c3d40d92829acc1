/*
 * Holds one recharge order record as plain strings. It has no base class and no POST annotations,
 * and nothing ties its fields together. Amounts, times and status codes are not parsed here, so
 * any conversion to numbers or dates falls to the code that reads them.
 */
package com.pellato.base.bean.nfc;

public class NFCOrderInfo {
    private String cardNum;  //卡号
    private String rchgType;
    private String rchgTypeDesc;
    /**
     * The recharge amount is a String, not a number, so arithmetic or comparison needs the caller
     * to parse it first.
     */
    private String rchgAmt;
    private String channelCode;
    private String rchgId;
    /**
     * status, statusDesc and statusFlag are three separate strings, and no code here keeps them
     * consistent with one another.
     */
    private String status;
    /**
     * createTime and updateTime are raw strings, and this class imposes no format on them.
     */
    private String createTime;
    private String updateTime;
    private String userId;
    private String statusDesc;
    private String statusFlag;

    public String getCardNum() {
        return cardNum;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCreateTime() {
        return createTime;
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

    public String getRchgTypeDesc() {
        return rchgTypeDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusFlag() {
        return statusFlag;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setRchgTypeDesc(String rchgTypeDesc) {
        this.rchgTypeDesc = rchgTypeDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
