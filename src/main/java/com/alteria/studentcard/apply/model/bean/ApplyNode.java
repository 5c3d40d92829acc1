/*
 * Holds one student card application as plain text values, each with a getter and setter that
 * store and return it unchanged. Every field is a String that starts as null, including gender,
 * grade, status and id, which ApplyRecordsBean keeps as ints. The delivery fields here use a
 * receiver prefix where ApplyRecordsBean uses receive.
 */
package com.alteria.studentcard.apply.model.bean;

public class ApplyNode {

    /**
     * Gender is text here, and nothing limits which values are accepted.
     */
    private String gender;
    private String idNum;
    /**
     * id is a String, unlike the int id of ApplyRecordsBean, so moving a value between the two
     * needs parsing.
     */
    private String id;
    private String source;
    private String createTime;
    /**
     * print_url and user_id keep their underscore spelling, and so do their accessors getPrint_url
     * and getUser_id.
     */
    private String print_url;
    private String receiverPhone;
    /**
     * School type is text here, while ApplyRecordsBean and GlobalApplyBean hold it as an int
     * starting at -1.
     */
    private String schoolType;
    /**
     * The delivery details are split over receiverName, receiverPhone, receiverArea and
     * receiverDetail.
     */
    private String receiverArea;
    private String serial;
    /**
     * status and statusDetail are stored as given; no status codes are checked or decoded.
     */
    private String status;
    private String statusDetail;
    /**
     * There is no default here, whereas ApplyRecordsBean starts idPictureType at "0".
     */
    private String idPictureType;
    private String idPictureUrl;
    private String receiverDetail;
    /**
     * Grade is free text, so values such as the grade names listed in GradeBeans fit as they are.
     */
    private String grade;
    private String name;
    private String receiverName;
    private String phone;
    /**
     * schoolDistrict holds text, while GlobalApplyBean keeps the district code as a long.
     */
    private String schoolDistrict;
    private String schoolName;
    /**
     * graduate is a String, as in ApplyRecordsBean.
     */
    private String graduate;
    private String user_id;

    public String getGender() {
        return gender;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrint_url() {
        return print_url;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public String getSerial() {
        return serial;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getIdPictureType() {
        return idPictureType;
    }

    public String getIdPictureUrl() {
        return idPictureUrl;
    }

    public String getReceiverDetail() {
        return receiverDetail;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getGraduate() {
        return graduate;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void setIdPictureType(String idPictureType) {
        this.idPictureType = idPictureType;
    }

    public void setIdPictureUrl(String idPictureUrl) {
        this.idPictureUrl = idPictureUrl;
    }

    public void setReceiverDetail(String receiverDetail) {
        this.receiverDetail = receiverDetail;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
