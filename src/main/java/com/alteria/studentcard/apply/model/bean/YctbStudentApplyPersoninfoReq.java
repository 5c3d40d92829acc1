/*
 * Request carrying an applicant's personal, identity-document, delivery and school details as
 * seventeen strings, each tagged with a @PostParam key equal to its field name. Getters return
 * fields as stored and setters assign without trimming or validation, so any field left unset
 * stays null. cardType is the only public field, so it can be assigned directly as well as through
 * setCardType.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbStudentApplyPersoninfoReq extends BasePostEntity {

    /**
     * Public, unlike every other field in this class; direct writes and setCardType both end up in
     * this one field.
     */
    @PostParam("cardType")
    public String cardType;

    @PostParam("gender")
    private String gender;

    @PostParam("grade")
    private String grade;

    @PostParam("graduate")
    private String graduate;

    /**
     * Posted under "id", a separate key from "idNum" below. The two fields are set independently
     * and neither is derived from the other.
     */
    @PostParam("id")
    private String id;

    @PostParam("idNum")
    private String idNum;

    /**
     * idPictureType and idPictureUrl are stored as two separate strings, and nothing here ties the
     * type to the URL, so setting one leaves the other as it was.
     */
    @PostParam("idPictureType")
    private String idPictureType;

    @PostParam("idPictureUrl")
    private String idPictureUrl;

    @PostParam("name")
    private String name;

    /**
     * phone and receivePhone below are distinct keys; setting one never fills the other.
     */
    @PostParam("phone")
    private String phone;

    /**
     * The four receive fields form a group apart from name and phone, each with its own key.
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
     * schoolDistrict and schoolType are strings here even though SchoolEntity keeps area and type
     * as Long, so a value such as 12L must be converted first: String.valueOf(12L) gives "12".
     */
    @PostParam("schoolDistrict")
    private String schoolDistrict;

    @PostParam("schoolName")
    private String schoolName;

    @PostParam("schoolType")
    private String schoolType;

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


}
