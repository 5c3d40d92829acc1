/*
 * Request body that carries only the card's iccid; toString prints it for logging.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 卡片开卡状态查询请求（SeiTsm/cardStatus）
 */
public class CardStatusReqInfo {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    @Override
    public String toString() {
        return "CardStatusReqInfo{" + "iccid=" + iccid + "}";
    }
}
