/*
 * Describes one reported event: its type, creation time, app and device details, and then either
 * business data or crash details. The two type constants are the values stored in eventType.
 */
package com.lantevan.pgyersdk.event;

/**
 * 一条上报事件：事件类型、发生时间、应用与设备信息，以及业务数据或崩溃信息
 */
public class EventPacket {

    /** 业务事件 */
    public static final int TYPE_EVENT = 1280;
    /** 崩溃 */
    public static final int TYPE_CRASH = 1281;

    /**
     * Defaults to 0, which matches neither TYPE_EVENT nor TYPE_CRASH until it is set.
     */
    private int eventType;
    private long createTime;
    private String appId;
    private String appVersion;
    private int appVersionCode;
    private String deviceModel;
    private String osVersion;
    /**
     * The business part, which goes with TYPE_EVENT per the class comment; null until set.
     */
    private BizData bizData;
    /**
     * crashName, crashMessage and crashStack form the crash part that goes with TYPE_CRASH; all
     * three are null until set.
     */
    private String crashName;
    private String crashMessage;
    private String crashStack;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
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

    public BizData getBizData() {
        return bizData;
    }

    public void setBizData(BizData bizData) {
        this.bizData = bizData;
    }

    public String getCrashName() {
        return crashName;
    }

    public void setCrashName(String crashName) {
        this.crashName = crashName;
    }

    public String getCrashMessage() {
        return crashMessage;
    }

    public void setCrashMessage(String crashMessage) {
        this.crashMessage = crashMessage;
    }

    public String getCrashStack() {
        return crashStack;
    }

    public void setCrashStack(String crashStack) {
        this.crashStack = crashStack;
    }
}
