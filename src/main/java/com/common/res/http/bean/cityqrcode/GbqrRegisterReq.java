/*
 * Quick account-opening request carrying the issuer id, identity number, phone, name, account id
 * and card type as Strings with no @PostParam tags.
 */
package com.common.res.http.bean.cityqrcode;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 类描述：全国互联互通快速开户用请求
 */
public class GbqrRegisterReq extends NoBase64BasePostEntity {
    /**
     * 发码机构标识,发码机构入网后，由互通码基础支撑平台分配
     */
    private String codeIssuerId;
    /**
     * 用户身份证号
     */
    private String idcardNo;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 帐号标识 用于认领使用
     */
    private String acctId;
    /***
     * 卡类型 00 普通券码 02 员工卡码 03 临时码 04 残卡替换码 05 残卡替换码
     */
    private String cardType;

    /**
     * acctId is independent of the other fields and stays null unless set.
     */
    public String getAcctId() {
        return acctId;
    }

    /**
     * cardType is a free string; no check here limits it to the codes listed in its note.
     */
    public String getCardType() {
        return cardType;
    }

    public String getCodeIssuerId() {
        return codeIssuerId;
    }

    /**
     * idcardNo is passed through as given; its format is not checked here.
     */
    public String getIdcardNo() {
        return idcardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCodeIssuerId(String codeIssuerId) {
        this.codeIssuerId = codeIssuerId;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
