/*
 * Request with the same seventeen keyed fields as YctbStudentApplyPersoninfoReq plus
 * holdPictureUrl and stage, nineteen strings in all, each tagged with a @PostParam key equal to
 * its field name. All fields are private here, cardType included, so every write goes through a
 * setter. Setters assign without validation, which leaves unset fields null.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentInfoExsitApplyPersonInfoReq extends BasePostEntity {
    /**
     * Private, unlike the public cardType of YctbStudentApplyPersoninfoReq, so copying between the
     * two classes has to use getCardType and setCardType.
     */
    @PostParam("cardType")
    private String cardType;

    @PostParam("gender")
    private String gender;

    @PostParam("grade")
    private String grade;

    @PostParam("graduate")
    private String graduate;

    /**
     * One of the two keys this class posts that YctbStudentApplyPersoninfoReq does not. It has no
     * matching holdPictureType field, unlike the pairs in YctbStudentApplyPhotoReq.
     */
    @PostParam("holdPictureUrl")
    private String holdPictureUrl;

    /**
     * "id" and "idNum" are separate keys, so an id value is never taken from idNum or the reverse.
     */
    @PostParam("id")
    private String id;

    @PostParam("idNum")
    private String idNum;

    /**
     * Stored apart from idPictureUrl; setting the type leaves the URL unchanged.
     */
    @PostParam("idPictureType")
    private String idPictureType;

    @PostParam("idPictureUrl")
    private String idPictureUrl;

    @PostParam("name")
    private String name;

    @PostParam("phone")
    private String phone;

    /**
     * receiveArea, receiveDetail, receiveName and receivePhone each carry their own key and are
     * separate from name and phone above.
     */
    @PostParam("receiveArea")
    private String receiveArea;

    @PostParam("receiveDetail")
    private String receiveDetail;

    @PostParam("receiveName")
    private String receiveName;

    @PostParam("receivePhone")
    private String receivePhone;

    /**
     * Held as a string, so a numeric area id such as SchoolEntity's 12L has to be converted first,
     * for example to "12".
     */
    @PostParam("schoolDistrict")
    private String schoolDistrict;

    @PostParam("schoolName")
    private String schoolName;

    @PostParam("schoolType")
    private String schoolType;

    /**
     * The second key absent from YctbStudentApplyPersoninfoReq. It also appears as a field of
     * YctbStudentInfoCheckResp, where it is a plain string as well.
     */
    @PostParam("stage")
    private String stage;


    public String getCardType() {
        return cardType;
    }

    public String getGender() {
        return gender;
    }

    public String getGrade() {
        return grade;
    }

    public String getGraduate() {
        return graduate;
    }

    public String getHoldPictureUrl() {
        return holdPictureUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getIdPictureType() {
        return idPictureType;
    }

    public String getIdPictureUrl() {
        return idPictureUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public String getReceiveDetail() {
        return receiveDetail;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public String getStage() {
        return stage;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public void setHoldPictureUrl(String holdPictureUrl) {
        this.holdPictureUrl = holdPictureUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setIdPictureType(String idPictureType) {
        this.idPictureType = idPictureType;
    }

    public void setIdPictureUrl(String idPictureUrl) {
        this.idPictureUrl = idPictureUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public void setReceiveDetail(String receiveDetail) {
        this.receiveDetail = receiveDetail;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
