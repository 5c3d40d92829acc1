/*
 * Plain request for adding a face entry, carrying person and certificate fields, target devices, a
 * validity window and a token. It starts with personType 1 and fixed begin and end strings, so a
 * request built without setting them sends those values. Every field can be overwritten through
 * its setter, and none is checked or converted.
 */
package com.pellato.usercenter.bean.facepay;

import java.util.ArrayList;

public class FaceInsertReq {

    private ArrayList<String> deviceList;
    private String faceId;
    private String personCertificateNumber;
    private int personCertificateType;
    private String personId;
    private String personImage;
    private String personName;
    /**
     * Starts at 1, while FaceBean's personType reads 0 when unset.
     */
    private int personType = 1;
    /**
     * The window is text in a year-month-day hour:minute:second layout; the setters accept any
     * string unchecked.
     */
    private String beginTime = "2018-01-01 01:00:00";
    private String endTime = "2022-12-30 01:00:00";
    private String remark;

    /**
     * Nothing in this class fills the token; the caller must set it, for example from
     * FaceVerifyResp's token.
     */
    private String token;

    public String getBeginTime() {
        return beginTime;
    }

    public ArrayList<String> getDeviceList() {
        return deviceList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getPersonCertificateNumber() {
        return personCertificateNumber;
    }

    public int getPersonCertificateType() {
        return personCertificateType;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonImage() {
        return personImage;
    }

    public String getPersonName() {
        return personName;
    }

    public int getPersonType() {
        return personType;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDeviceList(ArrayList<String> deviceList) {
        this.deviceList = deviceList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setPersonCertificateNumber(String personCertificateNumber) {
        this.personCertificateNumber = personCertificateNumber;
    }

    public void setPersonCertificateType(int personCertificateType) {
        this.personCertificateType = personCertificateType;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonImage(String personImage) {
        this.personImage = personImage;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
