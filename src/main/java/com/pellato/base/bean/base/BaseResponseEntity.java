/*
 * Holds the common envelope fields of a server response, with snake_case fields exposed through
 * camelCase getters and setters. The fields are plain data: nothing here parses or checks them.
 * Subclasses such as AccountLogResp and UserInfoTable add their payload next to them.
 */
package com.pellato.base.bean.base;

public class BaseResponseEntity {
    private String version;
    private String service;
    private String channel_code;
    private String user_id;
    private String timestamp;
    private String charset;
    private String sign_type;
    private String sign;
    /**
     * Starts at -1, so a response whose result_code was never set reads as -1 instead of 0.
     */
    private int result_code = -1;
    private String err_msg;

    public String getChannelCode() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    /**
     * err_msg has no default, so this returns null until it is set.
     */
    public String getErrMsg() {
        return err_msg;
    }

    public int getResultCode() {
        return result_code;
    }

    public String getService() {
        return service;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setChannelCode(String channelCode) {
        this.channel_code = channelCode;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setErrMsg(String errMsg) {
        this.err_msg = errMsg;
    }

    public void setResultCode(int resultCode) {
        this.result_code = resultCode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.sign_type = signType;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints every envelope field including sign, and prints result_code without quotes
        // because it is an int; an untouched instance prints result_code=-1 and every string as
        // null.
        return "BaseResponseEntity{" +
                "version='" + version + '\'' +
                ", service='" + service + '\'' +
                ", channel_code='" + channel_code + '\'' +
                ", user_id='" + user_id + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", charset='" + charset + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", sign='" + sign + '\'' +
                ", result_code=" + result_code +
                ", err_msg='" + err_msg + '\'' +
                '}';
    }
}
