/*
 * Request body of three strings, the card number, phone and verify code, each under a @PostParam
 * key equal to its field name and null until its setter is called.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbJmkBaseLossReportReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    @PostParam("phone")
    private String phone;
    /**
     * Because verify_code is a string, leading zeros such as "0123" are kept as typed.
     */
    @PostParam("verify_code")
    private String verify_code;

    public String getCard_num() {
        return card_num;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
