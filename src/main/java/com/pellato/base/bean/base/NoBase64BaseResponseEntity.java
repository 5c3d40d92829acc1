/*
 * Holds the common envelope fields of a server response plus a toast text, keeping result_code as
 * a String. Getters return the stored values, except getResultCode, which parses the text each
 * time it is called.
 */
package com.pellato.base.bean.base;

public class NoBase64BaseResponseEntity {
    private String version;
    private String service;
    private String channel_code;
    private String user_id;
    private String timestamp;
    private String charset;
    private String sign_type;
    private String sign;
    /**
     * Stored as the text "-1", so an untouched instance reports -1 through getResultCode.
     */
    private String result_code = "-1";
    private String err_msg;
    private String toast;

    public String getChannelCode() {
        return channel_code;
    }

    public String getCharset() {
        return charset;
    }

    public String getErrMsg() {
        return err_msg;
    }

    public int getResultCode() {
        // Integer.valueOf parses the text and the Integer is unboxed: "0" gives 0, while null or a
        // non-numeric string such as "ok" throws NumberFormatException.
        return Integer.valueOf(result_code);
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

    public String getToast() {
        return toast;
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

    /**
     * Writes the same field as setChannelCode, so either name sets channel_code.
     */
    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setErrMsg(String errMsg) {
        this.err_msg = errMsg;
    }

    public void setResultCode(int resultCode) {
        // Concatenation stores the int as decimal text, so 200 becomes "200", which getResultCode
        // parses back.
        this.result_code = "" + resultCode;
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

    public void setToast(String toast) {
        this.toast = toast;
    }

    public void setUserId(String userId) {
        this.user_id = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The printed prefix reads BaseResponseEntity and toast is not included, so logged output
        // has the same form as BaseResponseEntity's.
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
