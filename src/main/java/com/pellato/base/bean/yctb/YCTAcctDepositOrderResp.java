/*
 * Holds the recharge order response: the merchant order id, the payment info string and an attach
 * value. All of it sits on top of BaseResponseEntity.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 用户充值（下单）
 */
public class YCTAcctDepositOrderResp extends BaseResponseEntity {
    //商户订单号
    private String order_id;
    //支付信息
    private String pay_info;

    /**
     * Echo field; this class only stores it and passes it back through the accessors.
     */
    private String attach;

    public String getAttach() {
        return attach;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_info() {
        return pay_info;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }
}
