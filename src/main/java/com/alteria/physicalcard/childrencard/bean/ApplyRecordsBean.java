/*
 * Holds one card application record as plain get/set properties, and each getter returns exactly
 * what its setter last stored. Most fields are strings with no default. A few start with set
 * values, so a record built without them reports those values rather than null or zero.
 */
package com.alteria.physicalcard.childrencard.bean;

public class ApplyRecordsBean {
    /**
     * applyType and cardType are free-form strings; no allowed values are checked here.
     */
    private String applyType;
    private String cardType;
    private String createTime;
    private String expressNo;
    /**
     * expressor, gender, idPictureType, schoolType, sender and senderPhone have initial values, so
     * getters on a fresh instance return these instead of null or 0.
     */
    private String expressor = "GZYZ";
    private int gender = 1;// 性别
    /**
     * grade, id and status are ints with no initializer, so they read 0 until set.
     */
    private int grade; // 年级
    private String graduate;
    private int id;
    private String idNum;
    private String idPictureType="0";
    private String idPictureUrl;
    private String name;
    private String phone;
    /**
     * The accessors keep the underscore in their names: getPrint_url and setPrint_url.
     */
    private String print_url;
    private String receiveAddress;
    private String receiveArea;
    private String receiveName;
    private String receivePhone;
    private String refundReason;
    private String schoolDistrict;
    private String schoolName;
    /**
     * Starts at -1, so a record whose school type was never set can be told apart from one set to
     * 0.
     */
    private int schoolType = -1; //学校所属区域类型
    /**
     * sender and senderPhone share the same initial text, so both read the same until set.
     */
    private String sender = "\u6682\u65e0";
    private String senderPhone = "\u6682\u65e0";
    private String serial;
    private String source;
    /**
     * statusDesc and statusDetail are separate strings; nothing here keeps them in step with this
     * int.
     */
    private int status; //卡片状态
    private String statusDesc;
    private String statusDetail;
    private String step1resultCode;
    private String uid;
    /**
     * createTime and updateTime are kept as strings; no parsing or ordering between them is
     * enforced.
     */
    private String updateTime;

    /**
     * Getters return fields as stored, with no null substitution, so an unset string comes back as
     * null.
     */
    public String getApplyType() {
        return applyType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressor() {
        return expressor;
    }

    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public String getGraduate() {
        return graduate;
    }

    public int getId() {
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

    public String getPrint_url() {
        return print_url;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveArea() {
        return receiveArea;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSerial() {
        return serial;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getStep1resultCode() {
        return step1resultCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters store values without trimming, null checks or range checks, so null or -1 can be set
     * again explicitly.
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressor(String expressor) {
        this.expressor = expressor;
    }

    /**
     * Any int is accepted; 1 is only the initial value.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGraduate(String graduate) {
        this.graduate = graduate;
    }

    public void setId(int id) {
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

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveArea(String receiveArea) {
        this.receiveArea = receiveArea;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Setting -1 brings back the initial value.
     */
    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusDetail(String statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void setStep1resultCode(String step1resultCode) {
        this.step1resultCode = step1resultCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
