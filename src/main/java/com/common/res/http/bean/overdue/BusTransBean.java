/*
 * Plain record for one bus transaction, the element type of the busTrans list in
 * YctbqQrOverdueQryResp. It holds ids, time strings, payment type and channel, certificate fields,
 * fees and status, with no logic beyond accessors. Time values are Strings, so no date parsing
 * happens here. The numeric fields id, payType, totalFee, payFee and paySts are primitives and
 * read as 0 when absent, while every String field reads as null.
 */
package com.common.res.http.bean.overdue;

public class BusTransBean {
    /**
     * Primitive long, so a missing id reads as 0 and cannot be told apart from a real id of 0.
     */
    private long id;
    /**
     * createTime, updateTime, qrcodeTime, tranTime and onboardTime are all Strings; comparing or
     * sorting them is textual unless callers parse them first.
     */
    private String createTime;
    private String updateTime;
    private String userId;
    private String qrcodeTime;
    /**
     * payType is an int while status and tranType are Strings, so each must be compared with a
     * value of its own type.
     */
    private int payType;
    private String tacCode;
    private String certStart;
    private String certEnd;
    private String payChannelCode;
    private String cityId;
    private String certData;
    private String acctSource;
    /**
     * totalFee and payFee are separate ints, and the setters store each one as given without
     * checking one against the other.
     */
    private int totalFee;
    private String termId;
    private String status;
    private String tranId;
    private String tranType;
    private int payFee;
    /**
     * paySts is an int that defaults to 0, while the String status field defaults to null; the two
     * are independent fields.
     */
    private int paySts;
    /**
     * Stays null unless set, so callers should check it before showing text.
     */
    private String errMsg;
    private String tranTime;
    private String onboardTime;

    public String getAcctSource() {
        return acctSource;
    }

    public String getCertData() {
        return certData;
    }

    public String getCertEnd() {
        return certEnd;
    }

    public String getCertStart() {
        return certStart;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public long getId() {
        return id;
    }

    public String getOnboardTime() {
        return onboardTime;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public int getPayFee() {
        return payFee;
    }

    public int getPaySts() {
        return paySts;
    }

    public int getPayType() {
        return payType;
    }

    public String getQrcodeTime() {
        return qrcodeTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTacCode() {
        return tacCode;
    }

    public String getTermId() {
        return termId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getTranId() {
        return tranId;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getTranType() {
        return tranType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAcctSource(String acctSource) {
        this.acctSource = acctSource;
    }

    public void setCertData(String certData) {
        this.certData = certData;
    }

    public void setCertEnd(String certEnd) {
        this.certEnd = certEnd;
    }

    public void setCertStart(String certStart) {
        this.certStart = certStart;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOnboardTime(String onboardTime) {
        this.onboardTime = onboardTime;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayFee(int payFee) {
        this.payFee = payFee;
    }

    public void setPaySts(int paySts) {
        this.paySts = paySts;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setQrcodeTime(String qrcodeTime) {
        this.qrcodeTime = qrcodeTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
