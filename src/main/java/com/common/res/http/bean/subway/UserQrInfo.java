/*
 * Data for producing a user's ride QR code, nested inside YctbMrtQrdataQryResp; it carries key
 * strings, identifiers and timing values behind plain accessors and contains no logic.
 */
package com.common.res.http.bean.subway;

public class UserQrInfo {
    /**
     * adjustSeconds, holdTime and statusLockedTime are primitive longs, so a value missing from
     * the response reads as 0 and cannot be told apart from an explicit 0.
     */
    private long adjustSeconds;
    private String body; //签名
    private String cardState;//卡状态
    private String customerId; //当前生效的商圈标识
    /**
     * dataTime, limitedTime and validity are strings, so any time arithmetic or comparison needs
     * parsing first.
     */
    private String dataTime; //服务器当前时间
    private String handleUpdateMark;//更新标记
    private long holdTime;
    /**
     * keyHis is stored as given; the class neither splits nor decodes it.
     */
    private String keyHis; //历史加密 key
    private String limitedTime;

    /**
     * priKey and pubKey are plain strings that the class neither decodes nor checks, and the
     * getters return them exactly as stored.
     */
    private String priKey; //私钥
    /**
     * This pubKey is a separate field from the pubKey on YctbMrtQrdataQryResp, and no code here
     * copies one into the other.
     */
    private String pubKey; //公钥
    /**
     * stationId, userId and validity are null until set, with no checks on their content.
     */
    private String stationId;

    private long statusLockedTime;
    private String userId;
    private String validity;

    public long getAdjustSeconds() {
        return adjustSeconds;
    }

    public String getBody() {
        return body;
    }

    public String getCardState() {
        return cardState;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getHandleUpdateMark() {
        return handleUpdateMark;
    }

    public long getHoldTime() {
        return holdTime;
    }

    public String getKeyHis() {
        return keyHis;
    }

    public String getLimitedTime() {
        return limitedTime;
    }

    public String getPriKey() {
        return priKey;
    }

    public String getPubKey() {
        return pubKey;
    }

    public String getStationId() {
        return stationId;
    }

    public long getStatusLockedTime() {
        return statusLockedTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidity() {
        return validity;
    }

    public void setAdjustSeconds(long adjustSeconds) {
        this.adjustSeconds = adjustSeconds;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setHandleUpdateMark(String handleUpdateMark) {
        this.handleUpdateMark = handleUpdateMark;
    }

    public void setHoldTime(long holdTime) {
        this.holdTime = holdTime;
    }

    public void setKeyHis(String keyHis) {
        this.keyHis = keyHis;
    }

    public void setLimitedTime(String limitedTime) {
        this.limitedTime = limitedTime;
    }

    public void setPriKey(String priKey) {
        this.priKey = priKey;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStatusLockedTime(long statusLockedTime) {
        this.statusLockedTime = statusLockedTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
