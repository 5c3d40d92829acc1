/*
 * Request body with attach, lost_register_id, refund_card_num and phone tagged under keys of the
 * same names, plus a field named user_id. attach overrides the BasePostEntity accessors, so it
 * lives in this class's own field.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 补卡并转入金额
 */

public class YctbStudentCardLostRegisterAmountTransferReq extends BasePostEntity {
    @PostParam("attach")
    private String attach;

    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    @PostParam("lost_register_id")
    private String lost_register_id;


    @PostParam("refund_card_num")
    private String refund_card_num;


    @PostParam("phone")
    private String phone;

    /**
     * The field is named user_id but tagged with the serial key, so setUser_id fills the value
     * bound to serial.
     */
    @PostParam("serial")
    private String user_id;

    public String getLost_register_id() {
        return lost_register_id;
    }

    public void setLost_register_id(String lost_register_id) {
        this.lost_register_id = lost_register_id;
    }

    public String getRefund_card_num() {
        return refund_card_num;
    }

    public void setRefund_card_num(String refund_card_num) {
        this.refund_card_num = refund_card_num;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
