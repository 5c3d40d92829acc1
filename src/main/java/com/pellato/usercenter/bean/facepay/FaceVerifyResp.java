/*
 * Reply to a verification with a status code, a description and a token string. The fields are
 * plain and stay null until set, and nothing here interprets the status code.
 */
package com.pellato.usercenter.bean.facepay;

public class FaceVerifyResp {
    private String describe;
    private String statusCode;
    private String token;

    public String getDescribe() {
        return describe;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
