/*
 * Plain holder for one transaction flow record, with fourteen String fields, each reached through
 * a getter and setter pair. It extends nothing and has no logic, so every value, including the fee
 * amounts and the time, is kept exactly as the string it was set to.
 */
package com.common.res.http.bean.cityqrcode;

public class FlowInfo {

    private String activity_id;
    private String activity_name;
    private String goods_tag;
    private String id;
    private String jft_order_id;
    private String pay_channel_withhold;
    /**
     * Fees are strings here, so callers must parse them before doing arithmetic; a null or
     * non-numeric value fails at that parse, not in this class.
     */
    private String pay_fee;
    private String pay_status;
    private String total_fee;
    private String tran_id;
    /**
     * tran_time is a string whose format is not checked here.
     */
    private String tran_time;
    private String tran_type;
    private String user_id;
    /**
     * yct_pay_order and jft_order_id are separate order references held side by side; nothing here
     * links them.
     */
    private String yct_pay_order;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public String getId() {
        return id;
    }

    public String getJft_order_id() {
        return jft_order_id;
    }

    public String getPay_channel_withhold() {
        return pay_channel_withhold;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTran_id() {
        return tran_id;
    }

    public String getTran_time() {
        return tran_time;
    }

    public String getTran_type() {
        return tran_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getYct_pay_order() {
        return yct_pay_order;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJft_order_id(String jft_order_id) {
        this.jft_order_id = jft_order_id;
    }

    public void setPay_channel_withhold(String pay_channel_withhold) {
        this.pay_channel_withhold = pay_channel_withhold;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public void setTran_time(String tran_time) {
        this.tran_time = tran_time;
    }

    public void setTran_type(String tran_type) {
        this.tran_type = tran_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setYct_pay_order(String yct_pay_order) {
        this.yct_pay_order = yct_pay_order;
    }
}
