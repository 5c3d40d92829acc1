/*
 * Bean for one swipe's APDU log: the command list plus card, transaction, device, app and location
 * details, each scalar kept as a string. Getters and setters read and write the fields directly
 * with no checks or conversion. toString prints all of them, giving the whole record in one line.
 */
package com.galnelin.hce.sdk.model;

import java.util.List;

/**
 * 刷卡 APDU 日志：卡号、余额、交易、设备信息与指令列表
 */
public class ApduLogInfo {
    /**
     * Stored by reference: setApduList keeps the caller's list and getApduList returns that same
     * list, so a change made through either side changes the log.
     */
    private List<ApduInfo> apduList;
    /**
     * balance and consumeAmt are text, not numbers, so any parsing or formatting is up to the
     * caller.
     */
    private String balance;
    private String body;
    private String cardCosVersion;
    private String cardNo;
    /**
     * cardState, consumeState and returnCode are free text; this class defines no allowed values,
     * so any code a caller sets is kept unchanged.
     */
    private String cardState;
    private String consumeAmt;
    private String consumeDescribe;
    private String consumeState;
    /**
     * deviceId, mobileType, system and sDK_INT stay null unless set, and toString then shows them
     * as null.
     */
    private String deviceId;
    private String hceSdkVersion;
    private String instid;
    /**
     * isRoot is a string, not a boolean, so a check on it must compare text.
     */
    private String isRoot;
    private String locationAddress;
    /**
     * locationCity and posCity are separate fields; setting one leaves the other null unless it is
     * set too.
     */
    private String locationCity;
    private String locationName;
    private String mchntid;
    private String mobileType;
    private String other;
    private String packageName;
    private String packageVersion;
    private String posCity;
    private String returnCode;
    /**
     * The accessors are getSDK_INT and setSDK_INT, so callers must use that exact spelling.
     */
    private String sDK_INT;
    private String system;
    /**
     * txnDateTime, txndate and txntime are independent: setting the combined value does not split
     * it into the other two, and setting those two does not rebuild it.
     */
    private String txnDateTime;
    private String txncode;
    private String txndate;
    private String txntime;
    private String userid;
    private String whitecity;

    /**
     * Returns null until setApduList is called, so a caller that iterates the result must check
     * for null first.
     */
    public List<ApduInfo> getApduList() {
        return apduList;
    }

    public void setApduList(List<ApduInfo> apduList) {
        this.apduList = apduList;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCardCosVersion() {
        return cardCosVersion;
    }

    public void setCardCosVersion(String cardCosVersion) {
        this.cardCosVersion = cardCosVersion;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public String getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(String consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    public String getConsumeDescribe() {
        return consumeDescribe;
    }

    public void setConsumeDescribe(String consumeDescribe) {
        this.consumeDescribe = consumeDescribe;
    }

    public String getConsumeState() {
        return consumeState;
    }

    public void setConsumeState(String consumeState) {
        this.consumeState = consumeState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getHceSdkVersion() {
        return hceSdkVersion;
    }

    public void setHceSdkVersion(String hceSdkVersion) {
        this.hceSdkVersion = hceSdkVersion;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getMchntid() {
        return mchntid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getPosCity() {
        return posCity;
    }

    public void setPosCity(String posCity) {
        this.posCity = posCity;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getSDK_INT() {
        return sDK_INT;
    }

    /**
     * Takes the value as text, so an int must be converted first, e.g. 33 becomes "33".
     */
    public void setSDK_INT(String sDK_INT) {
        this.sDK_INT = sDK_INT;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }

    public void setTxnDateTime(String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public String getTxncode() {
        return txncode;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    public String getTxndate() {
        return txndate;
    }

    public void setTxndate(String txndate) {
        this.txndate = txndate;
    }

    public String getTxntime() {
        return txntime;
    }

    public void setTxntime(String txntime) {
        this.txntime = txntime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWhitecity() {
        return whitecity;
    }

    public void setWhitecity(String whitecity) {
        this.whitecity = whitecity;
    }

    @Override
    public String toString() {
        // apduList prints through List.toString, so each entry appears as ApduInfo{...} inside
        // brackets, and a null list prints as null.
        return "ApduLogInfo{"
                + "apduList=" + apduList
                + ", balance=" + balance
                + ", body=" + body
                + ", cardCosVersion=" + cardCosVersion
                + ", cardNo=" + cardNo
                + ", cardState=" + cardState
                + ", consumeAmt=" + consumeAmt
                + ", consumeDescribe=" + consumeDescribe
                + ", consumeState=" + consumeState
                + ", deviceId=" + deviceId
                + ", hceSdkVersion=" + hceSdkVersion
                + ", instid=" + instid
                + ", isRoot=" + isRoot
                + ", locationAddress=" + locationAddress
                + ", locationCity=" + locationCity
                + ", locationName=" + locationName
                + ", mchntid=" + mchntid
                + ", mobileType=" + mobileType
                + ", other=" + other
                + ", packageName=" + packageName
                + ", packageVersion=" + packageVersion
                + ", posCity=" + posCity
                + ", returnCode=" + returnCode
                + ", sDK_INT=" + sDK_INT
                + ", system=" + system
                + ", txnDateTime=" + txnDateTime
                + ", txncode=" + txncode
                + ", txndate=" + txndate
                + ", txntime=" + txntime
                + ", userid=" + userid
                + ", whitecity=" + whitecity
                + "}";
    }
}
