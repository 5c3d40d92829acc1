/*
 * Request with four private fields, each annotated with a PostParam key equal to its own name:
 * meglive_data, biz_token, phone and card_num.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 实名用户挂失请求
 */
public class RealNameReportLossReq extends BasePostEntity {
    @PostParam("meglive_data")
    private String meglive_data;

    @PostParam("biz_token")
    private String biz_token;

    @PostParam("phone")
    private String phone;

    @PostParam("card_num")
    private String card_num;

    public String getBiz_token() {
        return biz_token;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getMeglive_data() {
        return meglive_data;
    }

    public String getPhone() {
        return phone;
    }

    public void setBiz_token(String biz_token) {
        this.biz_token = biz_token;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setMeglive_data(String meglive_data) {
        this.meglive_data = meglive_data;
    }

    /**
     * Only this setter returns the request, so chaining must start with it: new
     * RealNameReportLossReq().setPhone(p).setCard_num(c) compiles, but nothing can be chained
     * after setCard_num.
     */
    public RealNameReportLossReq setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
