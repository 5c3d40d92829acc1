/*
 * Holds the decode-mode upload request: business token, client snapshot, and the read card details
 * carried as authData.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * readcard（解码模式上送证件信息）请求。
 */
public class UploadingIDInfoRequestBean {

    private String businessToken;
    private SdkVerifyInfoBean sdkVerifyInfo;
    /**
     * Despite its name, this holds an IdInfoEntity, including readImg from the card read.
     */
    private IdInfoEntity authData;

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

    public IdInfoEntity getAuthData() {
        return authData;
    }

    public void setAuthData(IdInfoEntity authData) {
        this.authData = authData;
    }
}
