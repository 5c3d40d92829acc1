/*
 * Mutable holder of the user, account, HCE and location values handed to GalnelinHceApi calls.
 * Every field is a String read and written through a plain getter and setter, with no checks, so
 * null and empty values pass through unchanged. JavaSctiptMethods.cleanCard fills openid,
 * accountPhone, instidAccount, mchntinAccount, instidHce, mchtinHce and locationCitycode, and
 * leaves the rest unset.
 */
package com.brabetix.baseview.galnelin;

/**
 * 开通服务.修改服务,查询服务实体类
 */
public class VfcHceInfo {

    /***
     * 微信支付openId
     */
    private String openid;
    // 钱包用户id(必须)
    private String userid;
    private String idenfiycardno;
    // 账户手机号码
    private String accountPhone;
    // 账户对应的机构号和商户号
    private String instidAccount;
    private String mchntinAccount;
    // 安装hce时生成的机构号和商户号
    private String instidHce;
    private String mchtinHce;
    // 开通服务时定位的城市编码
    private String locationCitycode;
    // 开通服务的城市名
    private String locationCityname;
    // 开通服务的真实姓名
    private String truename;
    // hce地址
    private String hceUrl;
    // 账户url
    private String accoutUrl;
    // nfc地址
    private String nfcUrL;
    // h5地址
    private String H5;

    /**
     * These three values, like the others, are only stored and returned; this class does no
     * processing or checking of them.
     */
    private String privateExponent;
    private String privateModulus;
    private String publicModulus;

    public String getOpenid() {
        return this.openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIdenfiycardno() {
        return idenfiycardno;
    }

    public void setIdenfiycardno(String idenfiycardno) {
        this.idenfiycardno = idenfiycardno;
    }

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getInstidAccount() {
        return instidAccount;
    }

    public void setInstidAccount(String instidAccount) {
        this.instidAccount = instidAccount;
    }

    public String getMchntinAccount() {
        return mchntinAccount;
    }

    public void setMchntinAccount(String mchntinAccount) {
        this.mchntinAccount = mchntinAccount;
    }

    public String getInstidHce() {
        return instidHce;
    }

    public void setInstidHce(String instidHce) {
        this.instidHce = instidHce;
    }

    public String getMchtinHce() {
        return mchtinHce;
    }

    public void setMchtinHce(String mchtinHce) {
        this.mchtinHce = mchtinHce;
    }

    public String getLocationCitycode() {
        return locationCitycode;
    }

    public void setLocationCitycode(String locationCitycode) {
        this.locationCitycode = locationCitycode;
    }

    public String getLocationCityname() {
        return locationCityname;
    }

    public void setLocationCityname(String locationCityname) {
        this.locationCityname = locationCityname;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getHceUrl() {
        return hceUrl;
    }

    public void setHceUrl(String hceUrl) {
        this.hceUrl = hceUrl;
    }

    public String getAccoutUrl() {
        return accoutUrl;
    }

    public void setAccoutUrl(String accoutUrl) {
        this.accoutUrl = accoutUrl;
    }

    public String getNfcUrL() {
        return nfcUrL;
    }

    public void setNfcUrL(String nfcUrL) {
        this.nfcUrL = nfcUrL;
    }

    public String getH5() {
        return H5;
    }

    /**
     * The field is spelled H5 and the parameter h5, so the assignment needs no this qualifier.
     */
    public void setH5(String h5) {
        H5 = h5;
    }

    public String getPrivateExponent() {
        return privateExponent;
    }

    public void setPrivateExponent(String privateExponent) {
        this.privateExponent = privateExponent;
    }

    public String getPrivateModulus() {
        return privateModulus;
    }

    public void setPrivateModulus(String privateModulus) {
        this.privateModulus = privateModulus;
    }

    public String getPublicModulus() {
        return publicModulus;
    }

    public void setPublicModulus(String publicModulus) {
        this.publicModulus = publicModulus;
    }
}
