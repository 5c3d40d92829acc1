/*
 * Plain holder for a face-pay device's id and name, with getters and setters and no checks.
 */
package com.pellato.usercenter.bean.facepay;

/**
 * 刷脸设备
 */
public class DeviceMapBean {
    private String deviceId;
    private String deviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
