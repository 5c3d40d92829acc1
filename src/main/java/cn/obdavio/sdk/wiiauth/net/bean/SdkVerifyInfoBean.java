/*
 * Snapshots client facts for the server when it is constructed: the package name, a fixed platform
 * and SDK version, the liveness control version, the device model and the OS release. Setters let
 * a caller override any captured value.
 */
package cn.obdavio.sdk.wiiauth.net.bean;

import android.content.Context;
import android.os.Build;
import unnamed.AppGlobals;
import unnamed.VersionProvider;

/**
 * SDK 校验信息：接入应用的包名、平台、SDK 与活体控件版本、设备型号，创建时取当前值。
 */
public class SdkVerifyInfoBean {

    public SdkVerifyInfoBean() {
        // Reads the process-wide context. If it has not been set yet, appId becomes null instead
        // of throwing, so create the bean after that context exists.
        Context context = AppGlobals.appContext;
        appId = context != null ? context.getPackageName() : null;
        platform = "android";
        // A fixed literal rather than a value read at runtime. It must be kept in step with the
        // shipped SDK.
        sdkVersion = "3.2.0";
        // Asked once at construction, so a bean built earlier keeps the older value.
        lvdtCtrlVersion = VersionProvider.getLivenessVersion();
        // Build fields are constants of the running device.
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    private String appId;
    private String platform;
    private String sdkVersion;
    private String lvdtCtrlVersion;
    private String deviceModel;
    private String osVersion;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getLvdtCtrlVersion() {
        return lvdtCtrlVersion;
    }

    public void setLvdtCtrlVersion(String lvdtCtrlVersion) {
        this.lvdtCtrlVersion = lvdtCtrlVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
