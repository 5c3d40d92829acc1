/*
 * Carries the recharge (place order) request: merchant order id, pay channel, pay fee and an
 * attach string. The values sit in fields annotated with PostParam keys that match the field
 * names. The class extends BasePostEntity.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 用户充值（下单）
 */
public class YCTAcctDepositOrderReq extends BasePostEntity {
    @PostParam("order_id")
//    商户订单号
    private String order_id;
    @PostParam("pay_channel")
    private String pay_channel;
    /**
     * Plain int amount; no unit conversion is done in this class.
     */
    @PostParam("pay_fee")
    private int pay_fee;
    @PostParam("attach")
    private String attach;

    /**
     * Overrides the base accessor, so callers going through BasePostEntity read this class's own
     * attach field.
     */
    @Override
    public String getAttach() {
        return attach;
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

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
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
}
