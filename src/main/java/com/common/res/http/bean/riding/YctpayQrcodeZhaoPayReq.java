/*
 * Request body with one string, the id of the unpaid order, sent under the key "order_id".
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 先乘后付（招行）欠费订单支付
 */
public class YctpayQrcodeZhaoPayReq extends BasePostEntity {
    @PostParam("order_id")
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
