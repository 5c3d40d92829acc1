package com.galnelin.sdk.cardCos.model;

/**
 * 联机计算 MAC 的交易信息
 */
public class SocketMACInfo {
    private String aid;
    private String apduStr;
    private String cardNo;
    private String city;
    private String offlineNum;
    private String posid;
    private String random;
    private String tradeAmt;
    private String tradeType;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getApduStr() {
        return apduStr;
    }

    public void setApduStr(String apduStr) {
        this.apduStr = apduStr;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOfflineNum() {
        return offlineNum;
    }

    public void setOfflineNum(String offlineNum) {
        this.offlineNum = offlineNum;
    }

    public String getPosid() {
        return posid;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(String tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        return "SocketMACInfo{"
                + "aid=" + aid
                + ", apduStr=" + apduStr
                + ", cardNo=" + cardNo
                + ", city=" + city
                + ", offlineNum=" + offlineNum
                + ", posid=" + posid
                + ", random=" + random
                + ", tradeAmt=" + tradeAmt
                + ", tradeType=" + tradeType
                + "}";
    }
}
