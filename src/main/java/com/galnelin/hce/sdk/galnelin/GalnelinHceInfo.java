/*
 * Holds sixteen strings that describe the calling user and institution, each with a getter and
 * setter that store the value as given, plus a toString that lists them all. No field is derived
 * from another and none is validated, so callers must set every value they need before passing the
 * object on.
 */
package com.galnelin.hce.sdk.galnelin;

/**
 * 调用 SDK 的用户与机构信息：用户、手机号、登录令牌、机构号/商户号、定位城市等
 */
public class GalnelinHceInfo {
    /**
     * accountPhone and phone are separate fields, and setting one does not change the other.
     */
    private String accountPhone;
    private String cardCity;
    /**
     * instid, instidAccount and instidHce are three independent ids, and nothing here keeps them
     * in step.
     */
    private String instid;
    private String instidAccount;
    private String instidHce;
    /**
     * The location city, city code and name are separate strings, so updating one leaves the other
     * two as they were.
     */
    private String locationCity;
    private String locationCitycode;
    private String locationName;
    /**
     * The login token is stored as given, and toString prints it along with the rest.
     */
    private String loginToken;
    /**
     * The merchant fields follow the same three-way split. Their names differ in spelling
     * (mchntinAccount and mchtinHce), and the accessors keep those exact spellings.
     */
    private String mchntid;
    private String mchntinAccount;
    private String mchtinHce;
    private String openid;
    private String phone;
    /**
     * type is free text with no allowed values enforced in this class.
     */
    private String type;
    private String userid;

    public String getAccountPhone() {
        return accountPhone;
    }

    public void setAccountPhone(String accountPhone) {
        this.accountPhone = accountPhone;
    }

    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getInstidAccount() {
        return instidAccount;
    }

    public void setInstidAccount(String instidAccount) {
        this.instidAccount = instidAccount;
    }

    public String getInstidHce() {
        return instidHce;
    }

    public void setInstidHce(String instidHce) {
        this.instidHce = instidHce;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationCitycode() {
        return locationCitycode;
    }

    public void setLocationCitycode(String locationCitycode) {
        this.locationCitycode = locationCitycode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMchntid() {
        return mchntid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public String getMchntinAccount() {
        return mchntinAccount;
    }

    public void setMchntinAccount(String mchntinAccount) {
        this.mchntinAccount = mchntinAccount;
    }

    public String getMchtinHce() {
        return mchtinHce;
    }

    public void setMchtinHce(String mchtinHce) {
        this.mchtinHce = mchtinHce;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, including loginToken and phone; null
        // values appear as null.
        return "GalnelinHceInfo{"
                + "accountPhone=" + accountPhone
                + ", cardCity=" + cardCity
                + ", instid=" + instid
                + ", instidAccount=" + instidAccount
                + ", instidHce=" + instidHce
                + ", locationCity=" + locationCity
                + ", locationCitycode=" + locationCitycode
                + ", locationName=" + locationName
                + ", loginToken=" + loginToken
                + ", mchntid=" + mchntid
                + ", mchntinAccount=" + mchntinAccount
                + ", mchtinHce=" + mchtinHce
                + ", openid=" + openid
                + ", phone=" + phone
                + ", type=" + type
                + ", userid=" + userid
                + "}";
    }
}
