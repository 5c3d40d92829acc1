/*
 * Holds one record as plain string fields, including three separate card numbers, a status with
 * description and failure reason, school details, the student name and id_num. Setters store
 * arguments as given and getters return them, so nulls pass through and no field is derived from
 * another.
 */
package com.common.res.http.bean.card;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java computes one from the class
 * structure; any field change makes previously serialized instances unreadable.
 */
public class LossRegInfo implements Serializable {
    private String statusDesc;
    private String lost_register_id;
    private String cardType;
    private String serial;
    /**
     * A String here, unlike the int status in EnromentInfo, so a numeric comparison needs parsing
     * first.
     */
    private String status;
    private String fail_reason;
    /**
     * card_num, register_card_num and transfer_card_num are held independently; nothing here
     * checks that they differ or relates them.
     */
    private String register_card_num;
    /**
     * schoolDistrict, schoolType, schoolName and transfer_card_num share their spelling with key
     * values defined in CardDataHttpArgs.
     */
    private String schoolDistrict;
    private String student_name;
    private String card_num;
    private String transfer_card_num;
    private String schoolType;
    private String schoolName;
    /**
     * Spelled id_num, whereas CardDataHttpArgs offers idnum and idNum as key values.
     */
    private String id_num;
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String create_time;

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

    public String getId_num() {
        return id_num;
    }

    public String getLost_register_id() {
        return lost_register_id;
    }

    public String getRegister_card_num() {
        return register_card_num;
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

    public String getSerial() {
        return serial;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getTransfer_card_num() {
        return transfer_card_num;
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

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public void setLost_register_id(String lost_register_id) {
        this.lost_register_id = lost_register_id;
    }

    public void setRegister_card_num(String register_card_num) {
        this.register_card_num = register_card_num;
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

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setTransfer_card_num(String transfer_card_num) {
        this.transfer_card_num = transfer_card_num;
    }
}
