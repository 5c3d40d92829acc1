/*
 * Reply to the card-status query: a result code and message, the card status and a card number,
 * all kept as strings.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 卡片开卡状态查询响应：code 0000 成功，status 3 为已开卡
 */
public class CardStatusResqInfo {
    private String code;
    private String msg;
    /**
     * Compared as text, so the opened state is the string "3", not an int.
     */
    private String status;
    private String cardNo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        return "CardStatusResqInfo{" + "code=" + code + ", " + "msg=" + msg + ", " + "status=" + status + ", " + "cardNo=" + cardNo + "}";
    }
}
