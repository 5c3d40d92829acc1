/*
 * Holds the licence request: platform, app package name and liveness control type.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

/**
 * getlicense 请求：平台、接入应用包名、活体控件类型。
 */
public class LicenseBean {

    private String platform;
    /**
     * Must be the package name the licence is bound to, matching SdkVerifyInfoBean's appId.
     */
    private String appId;
    private String lvdtType;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLvdtType() {
        return lvdtType;
    }

    public void setLvdtType(String lvdtType) {
        this.lvdtType = lvdtType;
    }
}
