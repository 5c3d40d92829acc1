/*
 * Reply to an insert holding a status code, a description and a deviceId. All three are plain
 * strings and stay null until set.
 */
package com.pellato.usercenter.bean.facepay;

public class FaceInsertResp {

    private String describe;
    private String deviceId;
    private String statusCode;

    public String getDescribe() {
        return describe;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
