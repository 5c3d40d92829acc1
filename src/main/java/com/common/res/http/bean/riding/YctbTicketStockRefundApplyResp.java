/*
 * Response holder adding the refund id as one string to the base response; null until set.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

/**
 * 乘车券退款申请返回：refund_id 为退款单号
 */
public class YctbTicketStockRefundApplyResp extends BaseResponseEntity {
    private String refund_id;

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }
}
