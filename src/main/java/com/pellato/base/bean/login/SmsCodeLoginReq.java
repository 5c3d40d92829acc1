/*
 * SMS login request adding phone, SMS code, userpk and jgLoginToken to the base request fields,
 * each marked @PostParam.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SmsCodeLoginReq extends BasePostEntity {

    @PostParam
    private String phone;
    @PostParam
    private String smsCode;
    @PostParam
    private String userpk;
    /**
     * These annotations give no explicit key, unlike the base class's token or user_id fields, and
     * every field here stays null until its setter runs.
     */
    @PostParam
    private String jgLoginToken;

    public String getJgLoginToken() {
        return jgLoginToken;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getUserpk() {
        return userpk;
    }


    public void setJgLoginToken(String jgLoginToken) {
        this.jgLoginToken = jgLoginToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setUserpk(String userpk) {
        this.userpk = userpk;
    }
}
