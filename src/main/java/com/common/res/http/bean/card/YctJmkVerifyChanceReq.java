/*
 * Request body of two strings, card_num and phone, each tagged with a @PostParam key equal to its
 * name and filled through the plain setters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctJmkVerifyChanceReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    @PostParam("phone")
    private String phone;

    public String getCard_num() {
        return card_num;
    }

    public String getPhone() {
        return phone;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
