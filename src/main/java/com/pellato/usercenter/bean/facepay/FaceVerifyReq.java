/*
 * Holds the username and password used to obtain a face-pay token, with plain getters and setters
 * and no checks.
 */
package com.pellato.usercenter.bean.facepay;

/**
 * 刷脸付平台取 token
 */
public class FaceVerifyReq {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
