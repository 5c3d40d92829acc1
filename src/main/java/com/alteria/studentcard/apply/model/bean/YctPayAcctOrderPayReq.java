/*
 * Request holding two strings for an account order payment, each tagged with a @PostParam key.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctPayAcctOrderPayReq extends BasePostEntity {

    @PostParam("pay_pass")
    private String pay_pass;

    /**
     * The key is "pay_info" while the field and its accessors use payinfo, so a search by key
     * finds only this annotation.
     */
    @PostParam("pay_info")
    private String payinfo;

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
