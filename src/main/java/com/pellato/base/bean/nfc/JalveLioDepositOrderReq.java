/*
 * Carries the fields for creating a deposit order as a POST entity: card identity, NFC flag, order
 * id, payment channel, the two fee amounts and the user id. There is no constructor here, so every
 * field, user_id included, must be set by the caller. The list request reads the user id for
 * itself; this one does not.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class JalveLioDepositOrderReq extends BasePostEntity {

    @PostParam("card_num")
    private String card_num;
    @PostParam("card_tag")
    private String card_tag;
    /**
     * card_type and nfc_flag are Integer and stay null until set, while pay_fee and total_fee are
     * int and default to 0.
     */
    @PostParam("card_type")
    private Integer card_type;
    @PostParam("nfc_flag")
    private Integer nfc_flag;
    @PostParam("order_id")
    private String order_id;
    @PostParam("pay_channel")
    private String pay_channel;
    /**
     * The units of pay_fee and total_fee are not fixed by this class; the caller decides them.
     */
    @PostParam("pay_fee")
    private int pay_fee;
    @PostParam("total_fee")
    private int total_fee;
    /**
     * This is this class's own field, sent under the key "user_id". It is separate from anything
     * BasePostEntity holds.
     */
    @PostParam("user_id")
    private String user_id;

    public String getCard_num() {
        return card_num;
    }

    public String getCard_tag() {
        return card_tag;
    }

    public Integer getCard_type() {
        return card_type;
    }

    public Integer getNfc_flag() {
        return nfc_flag;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCard_tag(String card_tag) {
        this.card_tag = card_tag;
    }

    public void setCard_type(Integer card_type) {
        this.card_type = card_type;
    }

    public void setNfc_flag(Integer nfc_flag) {
        this.nfc_flag = nfc_flag;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
