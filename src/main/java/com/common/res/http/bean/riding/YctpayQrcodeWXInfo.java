/*
 * Plain holder for six strings used to start the mini program: app id, merchant id, random nonce,
 * sign type, signature and open id.
 */
package com.common.res.http.bean.riding;

/**
 * 微信支付分（免密代扣）小程序拉起参数
 */
public class YctpayQrcodeWXInfo {
    private String appid;
    private String mch_id;
    private String nonce_str;
    private String sign_type;
    /**
     * The signature is stored as received. Nothing here computes or checks it, so changing any
     * other field does not update it.
     */
    private String sign;
    private String openid;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSign() {
        return sign;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
