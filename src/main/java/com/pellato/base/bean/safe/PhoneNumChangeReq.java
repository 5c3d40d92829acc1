/*
 * Request body for changing the phone number: password, new phone and verification code, each sent
 * under the key in its @PostParam annotation.
 */
package com.pellato.base.bean.safe;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class PhoneNumChangeReq extends BasePostEntity{


    @PostParam("password")
    private String password;//密码
    @PostParam("phone")
    private String phone;
    @PostParam("verify_code")
    private String verify_code;//验证码

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verify_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verify_code) {
        this.verify_code = verify_code;
    }
}
