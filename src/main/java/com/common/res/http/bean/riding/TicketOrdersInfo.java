/*
 * Holds one order from a ticket-product order list: order and stock ids, two int amounts, create
 * and pay times, a status, and payment channel strings. The accessors only store and return
 * values; the class does no formatting, validation or parsing.
 */
package com.common.res.http.bean.riding;

/**
 * 票品订单列表中的Order信息
 **/
public class TicketOrdersInfo {
    private String order_id;
    /**
     * stock_id is a String here but the long stockId in TicketOrderListItemInfo, so matching the
     * two needs a conversion.
     */
    private String stock_id;
    /**
     * total_fee and pay_fee are kept separately and never derived from each other here. Any
     * relation between them is up to the code that sets them.
     */
    private int total_fee;
    private int pay_fee;
    private String create_time;
    private String pay_time;
    /**
     * order_status is free text here. TicketOrderListItemInfo declares status codes 1 to 4 as
     * strings, but this class does not refer to them.
     */
    private String order_status;
    /**
     * third_pay_order and the three channel strings are only stored; this class attaches no
     * meaning to their values.
     */
    private String third_pay_order;
    private String pay_channel_type;
    private String pay_channel_code;
    private String channel_code;




    public String getChannel_code() {
        return channel_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getStock_id() {
        return stock_id;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_channel_code() {
        return pay_channel_code;
    }

    public String getPay_channel_type() {
        return pay_channel_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getThird_pay_order() {
        return third_pay_order;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_channel_code(String pay_channel_code) {
        this.pay_channel_code = pay_channel_code;
    }

    public void setPay_channel_type(String pay_channel_type) {
        this.pay_channel_type = pay_channel_type;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public void setThird_pay_order(String third_pay_order) {
        this.third_pay_order = third_pay_order;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }
}
