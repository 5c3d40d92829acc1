/*
 * Request body for the YPayApi pay call. It holds the payment info and the payment password, each
 * sent under the name given in its PostParam annotation. The constructor sets both, and the
 * setters can replace either before the request is sent.
 */
package com.alteria.pay.ypay.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YPayReq extends BasePostEntity {

    @PostParam("pay_info")
    private String pay_info;

    @PostParam("pay_pass")
    private String pay_pass;

    public YPayReq(String pay_info, String pay_pass) {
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
