/*
 * Holds one application record with its applicant, school, delivery and status details, each field
 * with a plain getter and setter. Unlike ApplyNode, id, gender, grade, schoolType and status are
 * ints here. Several fields start with defaults rather than null: idPictureType "0", gender 1,
 * schoolType -1, expressor "GZYZ", and sender and senderPhone the text 暂无. The setters overwrite
 * these defaults without checks, null included.
 */
package com.alteria.studentcard.apply.model.bean;

public class ApplyRecordsBean {


    /**
     * applyType and cardType are free text; this class defines no set of allowed values for them.
     */
    private String applyType;
    private String cardType;
    private String createTime;
    private String graduate;
    //申请人电话
    private String phone;
    //接收地址
    private String receiveArea;
    //接收电话
    private String receivePhone;
    /**
     * An int id stays 0 when it is never set, so 0 cannot be told apart from a missing id.
     */
    private int id;
    /**
     * Kept as a String even though its default is the digit 0.
     */
    private String idPictureType = "0";
    private String idPictureUrl;
    private String receiveName;
    private String print_url;
    /**
     * Defaults to 1, so a record whose gender is never set reads as 1 rather than 0.
     */
    private int gender = 1;
    /**
     * Grade is an int starting at 0, while ApplyNode and GlobalApplyBean hold grade as text.
     */
    private int grade;
    //退单理由
    private String refundReason;
    //接收地址
    private String receiveAddress;
    /**
     * Starts at -1, which GradeBeans.getSchoolType turns into an empty string; codes 1 to 7 map to
     * school type names, for example 3 gives 市教育局属职业中学.
     */
    private int schoolType = -1;
    //区域
    private String schoolDistrict;
    private String schoolName;
    //快递单号
    private String expressNo;
    private String serial;
    private String idNum;
    private String updateTime;
    private String statusDesc;
    private String statusDetail;
    /**
     * status is an int defaulting to 0, kept beside the statusDesc and statusDetail text, which
     * this class never derives from it.
     */
    private int status;
    //申请人姓名
    private String name;
    private String step1resultCode;

    private String uid;

    private String source;
    /**
     * expressor starts as "GZYZ", so getExpressor returns that value until setExpressor replaces
     * it.
     */
    private String expressor = "GZYZ";
    //寄件人
    private String sender = "暂无";

    /**
     * Like sender, senderPhone starts as 暂无 rather than null, so callers get text even when no
     * sender phone was supplied.
     */
    private String senderPhone = "暂无";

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

    /**
     * Returns the raw code; GradeBeans.getSchoolType turns it into the matching name.
     */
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

    /**
     * Accepts null, which then replaces the default for later getExpressor calls.
     */
    public void setExpressor(String expressor) {
        this.expressor = expressor;
    }

    /**
     * Any int is accepted; nothing keeps gender to particular values.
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
     * Accepts any int; values outside 1 to 7 give an empty name from GradeBeans.getSchoolType.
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
