/*
 * Alipay login request adding the Alipay user id, authorisation code and RSA public key to the
 * BasePostEntity fields.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class AlipayLoginReq extends BasePostEntity {
    /**
     * 请求体
     */

    @PostParam(value = "ali_user_id")
    public String aliUerId; // 是	支付宝用户号
    @PostParam(value = "auth_code")
    public String authCode; // 是	授权码，服务器用该授权码换取支付宝用户基本信息以及接口 token
    @PostParam(value = "userpk")
    public String userpk; // 是	RSA 公钥，机密内容需用该公钥进行加密。

    public String getAliUerId() {
        return aliUerId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserpk() {
        return userpk;
    }

    public void setAliUerId(String aliUerId) {
        this.aliUerId = aliUerId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setUserpk(String userpk) {
        this.userpk = userpk;
    }
}
