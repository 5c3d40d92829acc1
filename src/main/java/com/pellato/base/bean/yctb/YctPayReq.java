/*
 * Carries a payment request that pairs a pay_info string with a payment password, each under its
 * PostParam key. Either constructor can be used, or setters after the no-arg one.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 用户支付请求
 */
public class YctPayReq extends BasePostEntity {

    @PostParam("pay_info")
    private String pay_info;

    @PostParam("pay_pass")
    private String pay_pass;

    /**
     * Leaves both fields null until the setters are called.
     */
    public YctPayReq() {
    }

    /**
     * Stores both values as given, with no checks for null or empty strings.
     */
    public YctPayReq(String pay_info, String pay_pass) {
        this.pay_info = pay_info;
        this.pay_pass = pay_pass;
    }

    public String getPay_info() {
        return pay_info;
    }

    public String getPay_pass() {
        return pay_pass;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }
}
