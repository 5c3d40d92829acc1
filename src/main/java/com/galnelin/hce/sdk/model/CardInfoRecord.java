/*
 * Pairs a user id with a token as plain strings; both are null until set.
 */
package com.galnelin.hce.sdk.model;

/**
 * 本地保存的云卡记录：用户与令牌
 */
public class CardInfoRecord {
    private String token;
    private String userid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Prints the token in full, so any log of this string contains it.
        return "CardInfoRecord{"
                + "token=" + token
                + ", userid=" + userid
                + "}";
    }
}
