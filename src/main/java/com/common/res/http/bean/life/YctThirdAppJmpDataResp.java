/*
 * Response carrying six public string fields, app_id, attach, dcurl, phone, random and signdata,
 * each with a plain getter and setter and no validation.
 */
package com.common.res.http.bean.life;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctThirdAppJmpDataResp extends BaseResponseEntity {
    public String app_id;

    public String getApp_id() {
        return app_id;
    }

    public String getAttach() {
        return attach;
    }

    public String getDcurl() {
        return dcurl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRandom() {
        return random;
    }

    public String getSigndata() {
        return signdata;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setDcurl(String dcurl) {
        this.dcurl = dcurl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setSigndata(String signdata) {
        this.signdata = signdata;
    }

    /**
     * These fields are public and declared after the accessors, so code can read or write them
     * directly as well as through the getters and setters.
     */
    public String attach;

    public String dcurl;

    public String phone;

    public String random;

    public String signdata;



}
