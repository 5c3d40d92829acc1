/*
 * Request body for terminal verification, holding the card's iccid and a channel value, both plain
 * strings printed by toString.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 终端验证请求（api/app/verify）
 */
public class IndentifyReqInfo {
    private String iccid;
    /**
     * Holds whatever channel string the caller sets; nothing here checks it.
     */
    private String channel;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "IndentifyReqInfo{" + "iccid=" + iccid + ", " + "channel=" + channel + "}";
    }
}
