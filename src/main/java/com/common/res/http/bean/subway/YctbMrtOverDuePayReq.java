/*
 * Request to pay an overdue ride order, answered by YctbMrtOverDuePayResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtOverDuePayReq extends NoBase64BasePostEntity {
    /**
     * service is preset to the overdue pay name, while orderId and payChannel stay null until set.
     */
    private String service = "yctb.mrt.overdue.pay";
    private String orderId;
    private String payChannel;

    public String getOrderId() {
        return orderId;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getService() {
        return service;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setService(String service) {
        this.service = service;
    }
}
