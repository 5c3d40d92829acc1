/*
 * Mutable holder for five string values of a request's attach data. It has plain getters and
 * setters, and a toString that lists every field.
 */
package com.tool.model;

/**
 * 请求的附加信息（attach）
 */
public class AttachInfo {
    /**
     * Every field starts as null until its setter is called.
     */
    private String appid;
    private String consumecardcity;
    private String loginToken;
    private String pos_city;
    private String whiteUserFlag;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getConsumecardcity() {
        return consumecardcity;
    }

    public void setConsumecardcity(String consumecardcity) {
        this.consumecardcity = consumecardcity;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getPos_city() {
        return pos_city;
    }

    public void setPos_city(String pos_city) {
        this.pos_city = pos_city;
    }

    public String getWhiteUserFlag() {
        return whiteUserFlag;
    }

    public void setWhiteUserFlag(String whiteUserFlag) {
        this.whiteUserFlag = whiteUserFlag;
    }

    @Override
    public String toString() {
        // Prints every field, loginToken included. Unset fields appear as "null".
        return "AttachInfo{"
                + "appid=" + appid
                + ", consumecardcity=" + consumecardcity
                + ", loginToken=" + loginToken
                + ", pos_city=" + pos_city
                + ", whiteUserFlag=" + whiteUserFlag
                + "}";
    }
}
