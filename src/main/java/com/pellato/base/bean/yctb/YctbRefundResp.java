/*
 * Holds the refund result: a refund status code and the refunded amount, both ints, on top of
 * BaseResponseEntity.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 用户退款结果
 */
public class YctbRefundResp extends BaseResponseEntity {

    /**
     * 退款状态
     */
    private int refund_status;

    /**
     * 退款金额
     */
    private int has_refund_amount;

    /**
     * The getter is camelCase while the field stays snake_case has_refund_amount. The field name
     * is what differs from the accessors.
     */
    public int getHasRefundAmount() {
        return has_refund_amount;
    }

    public int getRefundStatus() {
        return refund_status;
    }

    public void setHasRefundAmount(int has_refund_amount) {
        this.has_refund_amount = has_refund_amount;
    }

    public void setRefundStatus(int refund_status) {
        this.refund_status = refund_status;
    }
}
