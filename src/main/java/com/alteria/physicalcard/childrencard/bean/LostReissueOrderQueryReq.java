/*
 * Request body for querying a children's card reissue order; it carries the order id under the
 * post key order_id.
 */
package com.alteria.physicalcard.childrencard.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 儿童卡补办订单查询
 */
public class LostReissueOrderQueryReq extends BasePostEntity {
    @PostParam("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
