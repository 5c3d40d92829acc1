/*
 * Reply to terminal verification with just a code and a message, both strings, so the success code
 * is checked as text.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 终端验证响应：code 0000 成功
 */
public class IndentifyResqInfo {
    private String code;
    private String msg;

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

    @Override
    public String toString() {
        return "IndentifyResqInfo{" + "code=" + code + ", " + "msg=" + msg + "}";
    }
}
