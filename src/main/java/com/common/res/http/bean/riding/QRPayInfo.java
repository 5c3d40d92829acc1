/*
 * Payment result record carried inside QRPayInfoResp, holding the boarding time as a string, three
 * fee amounts as ints and a status code as a long. It implements Serializable, and every field is
 * a primitive or a String, so the whole object can go through Java serialization. The fields keep
 * their underscore spellings while the accessors use camelCase names, so getPayFee reads pay_fee.
 */
package com.common.res.http.bean.riding;

import java.io.Serializable;

public class QRPayInfo implements Serializable {
    private String onboard_time;//上车时间
    private int pay_fee;//实际支付金额
    /**
     * A long, unlike the int fees, and 0 when never set.
     */
    private long pay_sts;//支付状态
    private String qr_tran_id;//二维码交易ID
    private int ticket_fee;//优惠券面值
    private int total_fee;//交易总额

    public String getOnboardTime() {
        return onboard_time;
    }

    public int getPayFee() {
        return pay_fee;
    }

    public long getPaySts() {
        return pay_sts;
    }

    public String getQrTranId() {
        return qr_tran_id;
    }

    public int getTicketFee() {
        return ticket_fee;
    }

    public int getTotalFee() {
        return total_fee;
    }

    public void setOnboardTime(String onboard_time) {
        this.onboard_time = onboard_time;
    }

    public void setPayFee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPaySts(long pay_sts) {
        this.pay_sts = pay_sts;
    }

    public void setQrTranId(String qr_tran_id) {
        this.qr_tran_id = qr_tran_id;
    }

    public void setTicketFee(int ticket_fee) {
        this.ticket_fee = ticket_fee;
    }

    public void setTotalFee(int total_fee) {
        this.total_fee = total_fee;
    }
}
