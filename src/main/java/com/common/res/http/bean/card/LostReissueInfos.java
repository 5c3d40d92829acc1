/*
 * Holds one entry as eight plain string fields: creation time, lost_reissue_id, failure reason,
 * main_no, receiver address, name and phone, and status. Setters store values as given and getters
 * return them, with no validation.
 */
package com.common.res.http.bean.card;

/**
 * Unlike EnromentInfo, it does not implement Serializable, and its status and lost_reissue_id are
 * Strings rather than int and long.
 */
public class LostReissueInfos {
    private String create_time;
    private String lost_reissue_id;
    private String fail_reason;
    private String main_no;
    private String receiverAddress;
    private String receiverName;
    private String receiverTel;
    /**
     * Raw status string; a numeric check must parse it first, and no description field accompanies
     * it here.
     */
    private String status;

    public String getCreate_time() {
        return create_time;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getLost_reissue_id() {
        return lost_reissue_id;
    }

    public String getMain_no() {
        return main_no;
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

    public String getStatus() {
        return status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setLost_reissue_id(String lost_reissue_id) {
        this.lost_reissue_id = lost_reissue_id;
    }

    public void setMain_no(String main_no) {
        this.main_no = main_no;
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

    public void setStatus(String status) {
        this.status = status;
    }
}
