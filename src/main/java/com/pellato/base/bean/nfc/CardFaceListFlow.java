/*
 * Describes one recharge order for a card, with card number, order and NFC status fields, pay
 * channel and times, recharge id, and paid and total amounts. It is a plain holder with getters
 * and setters and no logic.
 */
package com.pellato.base.bean.nfc;

public class CardFaceListFlow {
    private String attach;
    private String card_num;
    private String create_time;
    private String nfc_status;
    /**
     * A separate string from nfc_status; each has its own accessors and neither is derived from
     * the other.
     */
    private String nfc_statusFlag;
    private String order_id;
    private String order_status;
    private String pay_channel;
    /**
     * The two amounts are ints and default to 0 when not set, while every other field here is a
     * String and defaults to null.
     */
    private int pay_fee;
    private String pay_time;
    private String rchg_id;
    private int total_fee;

    public String getAttach() {
        return attach;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNfc_status() {
        return nfc_status;
    }

    public String getNfc_statusFlag() {
        return nfc_statusFlag;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getRchg_id() {
        return rchg_id;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setNfc_status(String nfc_status) {
        this.nfc_status = nfc_status;
    }

    public void setNfc_statusFlag(String nfc_statusFlag) {
        this.nfc_statusFlag = nfc_statusFlag;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setRchg_id(String rchg_id) {
        this.rchg_id = rchg_id;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }
}
