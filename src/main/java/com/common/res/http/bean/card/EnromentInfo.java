/*
 * Holds one record as plain fields, mostly strings, with a numeric status, lost_reissue_id and
 * nhDeductFee. There is no logic: each setter stores its argument as given and each getter returns
 * it, so nulls pass through and nothing ties statusDesc or fail_reason to status.
 */
package com.common.res.http.bean.card;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class
 * structure; adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
public class EnromentInfo implements Serializable {
    private String idnum;
    /**
     * Kept as the raw string; no date parsing or format check happens here.
     */
    private String create_time;
    private String serial;
    /**
     * Primitive int, so an unset status reads as 0, which the class cannot tell apart from a real
     * 0.
     */
    private int status;
    private String fail_reason;
    /**
     * A long here, while LostReissueInfos keeps lost_reissue_id as a String; moving the value
     * between them needs a conversion.
     */
    private long lost_reissue_id;
    private String main_no;
    private String school;
    private String student_name;
    private String receiverTel;
    private String nhProlicyNo;
    private String receiverName;
    private String card_num;
    /**
     * Primitive long that defaults to 0 when never set; this class applies no unit or scale to it.
     */
    private long nhDeductFee;
    /**
     * Stored separately from status; setStatus does not update it.
     */
    private String statusDesc;
    private String receiverAddress;
    private String cardType;

    public String getCardType() {
        return cardType;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getIdnum() {
        return idnum;
    }

    public long getLost_reissue_id() {
        return lost_reissue_id;
    }

    public String getMain_no() {
        return main_no;
    }

    public long getNhDeductFee() {
        return nhDeductFee;
    }

    public String getNhProlicyNo() {
        return nhProlicyNo;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getSchool() {
        return school;
    }

    public String getSerial() {
        return serial;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setLost_reissue_id(long lost_reissue_id) {
        this.lost_reissue_id = lost_reissue_id;
    }

    public void setMain_no(String main_no) {
        this.main_no = main_no;
    }

    public void setNhDeductFee(long nhDeductFee) {
        this.nhDeductFee = nhDeductFee;
    }

    public void setNhProlicyNo(String nhProlicyNo) {
        this.nhProlicyNo = nhProlicyNo;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
