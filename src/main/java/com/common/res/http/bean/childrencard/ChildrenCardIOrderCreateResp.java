/*
 * Response to order creation: BaseResponseEntity plus an order id and a payInfo string.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BaseResponseEntity;

public class ChildrenCardIOrderCreateResp extends BaseResponseEntity {

    private String orderId;
    /**
     * payInfo is kept as an opaque string; nothing here parses it.
     */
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
