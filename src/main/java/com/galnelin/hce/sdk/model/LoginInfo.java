/*
 * Bean for the login exchange, holding institution, merchant, device, user and token values as
 * strings that stay null until set.
 */
package com.galnelin.hce.sdk.model;

/**
 * HCE 登录请求与响应
 */
public class LoginInfo {
    private String instid;
    private String mchntid;
    /**
     * The underscores in mobile_imei and user_id carry into the accessor names getMobile_imei and
     * getUser_id, so callers must use those exact names.
     */
    private String mobile_imei;
    private String openid;
    /**
     * token and openid are separate fields; setting one never fills the other.
     */
    private String token;
    /**
     * user_id and username are independent; setting either leaves the other unchanged.
     */
    private String user_id;
    private String username;

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getMchntid() {
        return mchntid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public String getMobile_imei() {
        return mobile_imei;
    }

    public void setMobile_imei(String mobile_imei) {
        this.mobile_imei = mobile_imei;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints token and mobile_imei in full along with the other fields.
        return "LoginInfo{"
                + "instid=" + instid
                + ", mchntid=" + mchntid
                + ", mobile_imei=" + mobile_imei
                + ", openid=" + openid
                + ", token=" + token
                + ", user_id=" + user_id
                + ", username=" + username
                + "}";
    }
}
