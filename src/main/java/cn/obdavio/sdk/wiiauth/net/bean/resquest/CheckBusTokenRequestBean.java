/*
 * Holds the decode-mode token check request: the business token plus a client snapshot.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * checkbustoken 请求：解码模式的业务 token。
 */
public class CheckBusTokenRequestBean {

    private String businessToken;
    /**
     * Captures its values when constructed, so build one per request.
     */
    private SdkVerifyInfoBean sdkVerifyInfo;

    public String getBusinessToken() {
        return businessToken;
    }

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }

    public SdkVerifyInfoBean getSdkVerifyInfo() {
        return sdkVerifyInfo;
    }

    public void setSdkVerifyInfo(SdkVerifyInfoBean sdkVerifyInfo) {
        this.sdkVerifyInfo = sdkVerifyInfo;
    }
}
