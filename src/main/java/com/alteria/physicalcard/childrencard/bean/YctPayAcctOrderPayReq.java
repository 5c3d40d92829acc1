/*
 * Request body with two string fields carrying the PostParam keys pay_info and pay_pass, set and
 * read through plain accessors. The rest of its behaviour comes from BasePostEntity.
 */
package com.alteria.physicalcard.childrencard.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 获取支付
 */
public class YctPayAcctOrderPayReq extends BasePostEntity {

    /**
     * The Java field is named payinfo, but its annotated key is pay_info.
     */
    @PostParam("pay_info")
    private String payinfo;
    @PostParam("pay_pass")
    private String pay_pass;

    public String getPay_pass() {
        return pay_pass;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }
}
