/*
 * Holds the same six string fields as JDBizParamBean with the same getters and setters, again with
 * no validation or defaults. The two classes share no type, so moving values between them means
 * copying each field.
 */
package com.pellato.base.bean.paymanage;

/**
 * 京东会员绑定会员需要的参数
 */
public class JDThirdInfo {
    private String userId;
    private String authToken;
    private String merchantNo;
    private String version;
    private String app;
    /**
     * The signature is kept as received; this class does not verify it.
     */
    private String sign;

    public String getApp() {
        return app;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getSign() {
        return sign;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
