/*
 * Holds the version-check result: the force-update and new-version flags, the download and short
 * links, the update notes and several version values. All fields are plain values that the setters
 * fill.
 */
package com.lantevan.pgyersdk.model;

/**
 * 版本检查返回的新版本信息
 */
public class CheckSoftModel {

    /** 是否需要强制更新 */
    private boolean needForceUpdate;
    /** 是否有新版本 */
    private boolean buildHaveNewVersion;
    /** 新版本下载地址 */
    private String downloadURL;
    /** 更新说明 */
    private String buildUpdateDescription;
    /** 版本名称 */
    private String buildVersionNo;
    /** 短链接地址（下载页） */
    private String buildShortcutUrl;
    /** 版本编码 */
    private int buildBuildVersion;
    /** 强制更新的版本 */
    private String forceUpdateVersion;
    /**
     * The force-update version number as text, kept beside forceUpdateVersion.
     */
    private String forceUpdateVersionNo;
    /**
     * Text, while buildBuildVersion holds an int.
     */
    private String buildVersion;

    /**
     * A boolean, so an unset flag reads false, meaning no force update.
     */
    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public void setNeedForceUpdate(boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }

    /**
     * Likewise reads false when unset.
     */
    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    public void setBuildHaveNewVersion(boolean buildHaveNewVersion) {
        this.buildHaveNewVersion = buildHaveNewVersion;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public void setBuildUpdateDescription(String buildUpdateDescription) {
        this.buildUpdateDescription = buildUpdateDescription;
    }

    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public void setBuildVersionNo(String buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public String getBuildShortcutUrl() {
        return buildShortcutUrl;
    }

    public void setBuildShortcutUrl(String buildShortcutUrl) {
        this.buildShortcutUrl = buildShortcutUrl;
    }

    /**
     * Reads 0 until set.
     */
    public int getBuildBuildVersion() {
        return buildBuildVersion;
    }

    public void setBuildBuildVersion(int buildBuildVersion) {
        this.buildBuildVersion = buildBuildVersion;
    }

    public String getForceUpdateVersion() {
        return forceUpdateVersion;
    }

    public void setForceUpdateVersion(String forceUpdateVersion) {
        this.forceUpdateVersion = forceUpdateVersion;
    }

    public String getForceUpdateVersionNo() {
        return forceUpdateVersionNo;
    }

    public void setForceUpdateVersionNo(String forceUpdateVersionNo) {
        this.forceUpdateVersionNo = forceUpdateVersionNo;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }
}
