/*
 * Plain record of one face entry as held in FaceQueryListResp's list: person details, certificate
 * data, a time window, device lists and status fields. Nothing is validated or converted: times
 * stay strings, and int fields read 0 when never set. Unlike the lazy getters in the response
 * entities, getDeviceList and getDeviceMapList return null when no list was set, so callers must
 * check before iterating.
 */
package com.pellato.usercenter.bean.facepay;

import java.util.ArrayList;

public class FaceBean {
    /**
     * Held as text with no format check; parse it where it is used.
     */
    private String beginTime;
    private String createTime;
    /**
     * Device identifiers as strings, kept apart from deviceMapList's DeviceMapBean entries; this
     * class does not keep the two lists in step.
     */
    private ArrayList<String> deviceList;
    private ArrayList<DeviceMapBean> deviceMapList;
    private String endTime;
    private int faceGroupId;
    private String faceId;
    private String idcardNumber;
    /**
     * An int, not a boolean; this class gives its values no meaning and it reads 0 when unset.
     */
    private int isBlackFace;
    private String personCertificateNumber;
    /**
     * An int code with no values defined here; it reads 0 when unset.
     */
    private int personCertificateType;
    private String personId;
    private String personImage;
    private String personName;
    /**
     * Reads 0 when unset, whereas FaceInsertReq starts its personType at 1.
     */
    private int personType;
    private String remark;
    /**
     * status and statusName are separate strings; setting one never updates the other.
     */
    private String status;
    private String statusName;

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ArrayList<String> getDeviceList() {
        return deviceList;
    }

    public ArrayList<DeviceMapBean> getDeviceMapList() {
        return deviceMapList;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFaceGroupId() {
        return faceGroupId;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public int getIsBlackFace() {
        return isBlackFace;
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

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceList(ArrayList<String> deviceList) {
        this.deviceList = deviceList;
    }

    public void setDeviceMapList(ArrayList<DeviceMapBean> deviceMapList) {
        this.deviceMapList = deviceMapList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFaceGroupId(int faceGroupId) {
        this.faceGroupId = faceGroupId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }

    public void setIsBlackFace(int isBlackFace) {
        this.isBlackFace = isBlackFace;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

}
