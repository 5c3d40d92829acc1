/*
 * Reply to an overdue payment request, returning an orderId together with a payInfo string that
 * this class stores without parsing.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class YctbMrtOverDuePayResp extends NoBase64BaseResponseEntity {
    private String orderId;
    private String payInfo;

    public String getOrderId() {
        return orderId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }
}
