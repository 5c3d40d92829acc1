/*
 * Password-reset request with three string fields. Each field's PostParam value is a snake_case
 * key that differs from its Java name, such as new_password for newPassword, so renaming a field
 * does not change the key it carries.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 重置登录密码：新密码为加密后的文本，verifyCode 为短信验证码
 */
public class PostUserPswResetReq extends BasePostEntity {
    @PostParam("phone")
    private String phone;
    /**
     * setNewPassword stores whatever text it is given and does no encryption of its own.
     */
    @PostParam("new_password")
    private String newPassword;
    @PostParam("verify_code")
    private String verifyCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
