/*
 * Holds one card trade record with its count, fee, info, time and type, all stored as strings.
 */
package com.pellato.base.bean.nfc;

public class CardFaceBean{

    /**
     * Every field is a String, including count and fee, so any numeric handling has to parse the
     * text first.
     */
    private String trade_count;
    private String trade_fee;
    private String trade_info;
    private String trade_time;
    private String trade_type;

    public String getTrade_count() {
        return trade_count;
    }

    public String getTrade_fee() {
        return trade_fee;
    }

    public String getTrade_info() {
        return trade_info;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_count(String trade_count) {
        this.trade_count = trade_count;
    }

    public void setTrade_fee(String trade_fee) {
        this.trade_fee = trade_fee;
    }

    public void setTrade_info(String trade_info) {
        this.trade_info = trade_info;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
