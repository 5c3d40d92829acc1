package com.pellato.base.bean.alipay;

import com.pellato.base.bean.base.BasePostEntity;

public class AlipayLoginTurning extends BasePostEntity {

    public String ali_user_id; // 是	支付宝用户号
    public String auth_code; // 是	授权码，服务器用该授权码换取支付宝用户基本信息以及接口 token
    public String userpk; // 是	RSA 公钥，机密内容需用该公钥进行加密。
}
