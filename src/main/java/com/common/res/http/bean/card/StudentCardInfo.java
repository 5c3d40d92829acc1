/*
 * Holds one card record with its receiver's id number, name, postal code, address and phone, the
 * card number and a validity date, all as strings set and read through plain accessors with no
 * checks.
 */
package com.common.res.http.bean.card;

/**
 * Not Serializable, unlike EnromentInfo and LossRegInfo.
 */
public class StudentCardInfo {

    private String receiver_id_no;
    private String receiver_name;
    /**
     * A String, so postal codes with leading zeros are kept intact.
     */
    private String receiver_zip;
    /**
     * Raw text; no date parsing or expiry check is done here.
     */
    private String valid_date;
    private String receiver_address;
    private String receiver_tel;
    private String card_num;

    public String getCard_num() {
        return card_num;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getReceiver_id_no() {
        return receiver_id_no;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_tel() {
        return receiver_tel;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public void setReceiver_id_no(String receiver_id_no) {
        this.receiver_id_no = receiver_id_no;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setReceiver_tel(String receiver_tel) {
        this.receiver_tel = receiver_tel;
    }

    public void setReceiver_zip(String receiver_zip) {
        this.receiver_zip = receiver_zip;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }
}
