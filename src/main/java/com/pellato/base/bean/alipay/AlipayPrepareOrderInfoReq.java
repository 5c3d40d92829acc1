/*
 * Request body adding a payment amount and channel to the BasePostEntity fields; pay_channel
 * starts as "APAY" unless replaced.
 */
package com.pellato.base.bean.alipay;

import com.pellato.base.bean.base.BasePostEntity;

public class AlipayPrepareOrderInfoReq extends BasePostEntity {
    /**
     * 总金额
     */
    private String pay_fee;
    /**
     * 支付渠道类型
     */
    private String pay_channel = "APAY";
    private String user_id;

    public String getPay_channel() {
        return pay_channel;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    /**
     * Reads this class's own user_id, not the inherited userId that the base constructor fills, so
     * it stays null until setUserId is called.
     */
    @Override
    public String getUserId() {
        return user_id;
    }

    public void setPay_channel(String payChannel) {
        this.pay_channel = payChannel;
    }

    public void setPay_fee(String payFee) {
        this.pay_fee = payFee;
    }

    @Override
    public void setUserId(String userId) {
        this.user_id = userId;
    }
}
