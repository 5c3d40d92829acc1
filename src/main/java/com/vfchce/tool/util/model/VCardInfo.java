/*
 * A mutable holder for one card record and the settings that go with it, with 26 fields (24
 * String, 2 int) reached only through plain getter and setter pairs. No method checks, converts or
 * copies anything: each setter stores its argument as given, and each getter returns it unchanged.
 * There is no constructor, so until a setter runs every String reads null and both ints read 0.
 * toString is the only method that reads several fields at once. There is no equals or hashCode,
 * so two instances with the same values are still unequal.
 */
package com.vfchce.tool.util.model;

/**
 * 卡片在手机上的数据：卡号、余额、城市、状态、有效期，以及调用方信息与服务地址
 */
public class VCardInfo {
    private String accoutUrl;
    /**
     * Never-set and a real zero both read 0 here, because Java gives the int field that default.
     */
    private int balance;
    /**
     * The dates are kept as free-form Strings, so no format is enforced or parsed.
     */
    private String cardAvailDate;
    private String cardCity;
    private String cardId;
    private String cardStartDate;
    private String city;
    private String hceUrl;
    private String instid;
    private String locationCity;
    private String locationName;
    private String logic;
    private String loginToken;
    private String mchntid;
    private String nfcUrl;
    private String phone;
    /**
     * These three values are kept as opaque Strings. Nothing here splits, decodes or checks them.
     */
    private String privateExponent;
    private String privateModulus;
    private String publicModulus;
    /**
     * The field names receice and accoutUrl are used exactly as they are spelled in the getters,
     * setters and toString.
     */
    private String receice;
    private String send;
    private String serialNumber;
    /**
     * Like balance, an unset state reads 0, which cannot be told apart from a stored 0.
     */
    private int state;
    private String token;
    private String type;
    private String userid;

    public String getAccoutUrl() {
        return accoutUrl;
    }

    public void setAccoutUrl(String accoutUrl) {
        this.accoutUrl = accoutUrl;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * No range check is made, so a negative balance is accepted as is.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCardAvailDate() {
        return cardAvailDate;
    }

    public void setCardAvailDate(String cardAvailDate) {
        this.cardAvailDate = cardAvailDate;
    }

    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHceUrl() {
        return hceUrl;
    }

    public void setHceUrl(String hceUrl) {
        this.hceUrl = hceUrl;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getLocationCity() {
        return locationCity;
    }

    public void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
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

    public String getNfcUrl() {
        return nfcUrl;
    }

    public void setNfcUrl(String nfcUrl) {
        this.nfcUrl = nfcUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getReceice() {
        return receice;
    }

    public void setReceice(String receice) {
        this.receice = receice;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getState() {
        return state;
    }

    /**
     * No set of allowed values is enforced, so any int is accepted.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    /**
     * The fields are listed in declaration order, which is alphabetical. A null String is written
     * as the text null by string concatenation. For example, after only setBalance(100), the
     * output starts with "VCardInfo{accoutUrl=null, balance=100, cardAvailDate=null".
     */
    @Override
    public String toString() {
        return "VCardInfo{"
                + "accoutUrl=" + accoutUrl
                + ", balance=" + balance
                + ", cardAvailDate=" + cardAvailDate
                + ", cardCity=" + cardCity
                + ", cardId=" + cardId
                + ", cardStartDate=" + cardStartDate
                + ", city=" + city
                + ", hceUrl=" + hceUrl
                + ", instid=" + instid
                + ", locationCity=" + locationCity
                + ", locationName=" + locationName
                + ", logic=" + logic
                + ", loginToken=" + loginToken
                + ", mchntid=" + mchntid
                + ", nfcUrl=" + nfcUrl
                + ", phone=" + phone
                + ", privateExponent=" + privateExponent
                + ", privateModulus=" + privateModulus
                + ", publicModulus=" + publicModulus
                + ", receice=" + receice
                + ", send=" + send
                + ", serialNumber=" + serialNumber
                + ", state=" + state
                + ", token=" + token
                + ", type=" + type
                + ", userid=" + userid
                + "}";
    }
}
