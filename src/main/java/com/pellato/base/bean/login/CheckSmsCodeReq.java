/*
 * Request carrying a phone number, an SMS code and a purpose type on top of the base request
 * fields.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class CheckSmsCodeReq extends BasePostEntity {
    @PostParam
    private String phone;
    @PostParam
    private String smsCode;
    /**
     * Held as a String, unlike the int type in PostSmsCodeReq, so a login check sets "6".
     */
    @PostParam //  1 注册  2 忘记密码 3 修改手机号 4 挂失 5 找回支付密码 6 登录
    private String type;

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
