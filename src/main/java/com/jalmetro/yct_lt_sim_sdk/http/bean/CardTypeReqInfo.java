/*
 * Request body for the carrier query that carries only the card's iccid; toString prints it for
 * logging.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 卡片运营商查询请求（SeiTsm/cardType）
 */
public class CardTypeReqInfo {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    @Override
    public String toString() {
        return "CardTypeReqInfo{" + "iccid=" + iccid + "}";
    }
}
