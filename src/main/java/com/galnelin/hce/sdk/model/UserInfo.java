/*
 * Bean carrying the user and card identifiers, token and amount sent with consumption data, all as
 * strings that remain null until set.
 */
package com.galnelin.hce.sdk.model;

/**
 * 消费数据上送的用户信息
 */
public class UserInfo {
    /**
     * cloudCardno and vcardno are independent fields; setting one leaves the other as it was.
     */
    private String cloudCardno;
    /**
     * consumeAmt is text, so a numeric amount must be converted to a string before it is set.
     */
    private String consumeAmt;
    private String token;
    private String userid;
    private String vcardno;

    public String getCloudCardno() {
        return cloudCardno;
    }

    public void setCloudCardno(String cloudCardno) {
        this.cloudCardno = cloudCardno;
    }

    public String getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(String consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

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

    public String getVcardno() {
        return vcardno;
    }

    public void setVcardno(String vcardno) {
        this.vcardno = vcardno;
    }

    @Override
    public String toString() {
        // Prints the token in full along with the user and card fields.
        return "UserInfo{"
                + "cloudCardno=" + cloudCardno
                + ", consumeAmt=" + consumeAmt
                + ", token=" + token
                + ", userid=" + userid
                + ", vcardno=" + vcardno
                + "}";
    }
}
