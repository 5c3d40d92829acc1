/*
 * Response bean extending BaseRespInfo that describes one applet. Name, icon, version, publish
 * time, provider and synopsis are strings. Download count, size, the download and delete flags and
 * the download amount are ints. It holds no logic beyond getters, setters and toString.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseRespInfo;

public class AppletInfoRespInfo extends BaseRespInfo {
    private String appName;
    private String appIcon;
    private int appDownloadCount;
    private String appletVersion;
    private int appletSize;
    /**
     * isdownload and isAllowDelete are ints rather than booleans, so callers compare values
     * themselves. Both read 0 when unset.
     */
    private int isdownload;
    private int isAllowDelete;
    private String appPublicTime;
    private String appProvidor;
    /**
     * Separate from appDownloadCount, with its own accessors, so setting one never changes the
     * other.
     */
    private int downloadAppletAmount;
    private String appletSynosis;

    public int getAppDownloadCount() {
        return appDownloadCount;
    }
    public String getAppIcon() {
        return appIcon;
    }
    public String getAppName() {
        return appName;
    }
    public String getAppProvidor() {
        return appProvidor;
    }
    public String getAppPublicTime() {
        return appPublicTime;
    }
    public int getAppletSize() {
        return appletSize;
    }
    public String getAppletSynosis() {
        return appletSynosis;
    }
    public String getAppletVersion() {
        return appletVersion;
    }
    public int getDownloadAppletAmount() {
        return downloadAppletAmount;
    }
    public int getIsAllowDelete() {
        return isAllowDelete;
    }
    public int getIsdownload() {
        return isdownload;
    }
    public void setAppDownloadCount(int appDownloadCount) {
        this.appDownloadCount = appDownloadCount;
    }
    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setAppProvidor(String appProvidor) {
        this.appProvidor = appProvidor;
    }
    public void setAppPublicTime(String appPublicTime) {
        this.appPublicTime = appPublicTime;
    }
    public void setAppletSize(int appletSize) {
        this.appletSize = appletSize;
    }
    public void setAppletSynosis(String appletSynosis) {
        this.appletSynosis = appletSynosis;
    }
    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }
    public void setDownloadAppletAmount(int downloadAppletAmount) {
        this.downloadAppletAmount = downloadAppletAmount;
    }
    public void setIsAllowDelete(int isAllowDelete) {
        this.isAllowDelete = isAllowDelete;
    }
    public void setIsdownload(int isdownload) {
        this.isdownload = isdownload;
    }

    @Override
    public String toString() {
        // String fields print wrapped in single quotes and int fields print bare. An unset appName
        // prints as appName='null', and an unset appletSize prints as appletSize=0.
        return "AppletInfoRespInfo{" +
                "appName='" + appName + '\'' +
                ", appIcon='" + appIcon + '\'' +
                ", appDownloadCount=" + appDownloadCount +
                ", appletVersion='" + appletVersion + '\'' +
                ", appletSize=" + appletSize +
                ", isdownload=" + isdownload +
                ", isAllowDelete=" + isAllowDelete +
                ", appPublicTime='" + appPublicTime + '\'' +
                ", appProvidor='" + appProvidor + '\'' +
                ", downloadAppletAmount=" + downloadAppletAmount +
                ", appletSynosis='" + appletSynosis + '\'' +
                '}';
    }
}
