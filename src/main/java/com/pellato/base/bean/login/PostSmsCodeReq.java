/*
 * Request carrying a phone number and an int purpose type chosen from the constants declared here.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class PostSmsCodeReq extends BasePostEntity {

    public static final int CHANGEPHONENUM = 3;//修改手机号
    public static final int FORGETPASSWORD = 2;//忘记密码
    public static final int LOSSCARD = 4;//挂失
    public static final int PAYPASSWORD = 5;//支付密码
    public static final int REGISTER = 1; //注册
    public static final int SMSLOGIN = 6; //验证码登录
    @PostParam
    private String phone;

    /**
     * Defaults to 0 when setType is never called, which matches none of the constants 1 to 6.
     */
    @PostParam
    private int type; // 1-注册2-忘记密码3-修改手机号4-挂失5-找回支付密码6-验证码登录

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

}
