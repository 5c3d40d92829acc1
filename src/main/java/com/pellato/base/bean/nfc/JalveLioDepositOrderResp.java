/*
 * Holds the reply to creating a deposit order: an attach string, the order id and an opaque
 * pay_info string for the payment step.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

public class JalveLioDepositOrderResp extends BaseResponseEntity {
    private String attach;
    private String order_id;
    /**
     * pay_info is kept as one raw string, and this class does not parse it.
     */
    private String pay_info;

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
