/*
 * Reply to the carrier query: a result code, a message and the card type, all strings, so callers
 * compare values such as "0000" and "1" as text.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

/**
 * 卡片运营商查询响应：code 0000 成功，type 1 为支持交通应用的联通 5G 智能卡
 */
public class CardTypeRespInfo {
    private String code;
    private String msg;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CardTypeRespInfo{" + "code=" + code + ", " + "msg=" + msg + ", " + "type=" + type + "}";
    }
}
