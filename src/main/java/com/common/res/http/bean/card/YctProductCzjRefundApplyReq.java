/*
 * Request body for a refund application tied to an order, with eight string fields, each tagged
 * with the @PostParam key of the same name. Amounts travel as text: pay_fee and refund_fee are
 * strings, so the caller formats them before calling the setters, and nothing here parses them.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctProductCzjRefundApplyReq extends BasePostEntity {
    @PostParam("complain_type")
    private String complain_type;
    @PostParam("content")
    private String content;
    @PostParam("fee_type")
    private String fee_type;
    @PostParam("mobile")
    private String mobile;
    @PostParam("name")
    private String name;
    @PostParam("order_id")
    private String order_id;
    /**
     * pay_fee and refund_fee are independent strings with no link between them in this class; each
     * setter keeps the exact text passed, so "10.00" stays "10.00".
     */
    @PostParam("pay_fee")
    private String pay_fee;
    @PostParam("refund_fee")
    private String refund_fee;

    public String getComplain_type() {
        return complain_type;
    }

    public String getContent() {
        return content;
    }

    public String getFee_type() {
        return fee_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_fee() {
        return pay_fee;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setComplain_type(String complain_type) {
        this.complain_type = complain_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_fee(String pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }
}
