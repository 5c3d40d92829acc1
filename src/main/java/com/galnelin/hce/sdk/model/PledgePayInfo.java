/*
 * Bean for pledge-payment and cloud-card query exchanges: scalar values as strings plus two lists,
 * ordlist of CloudCardOrdList and querylist of VfcCardInfo. Each getter returns its field directly
 * and each setter stores the given value or list reference, so nothing is copied, checked or
 * converted. toString prints all forty-one fields in one line.
 */
package com.galnelin.hce.sdk.model;

import java.util.List;

/**
 * 押金支付与云卡查询的响应：城市、机构、云卡、订单列表
 */
public class PledgePayInfo {
    private String attach;
    /**
     * cardCity, city, datacity and defaultcity are four independent fields; none is derived from
     * another here, and none falls back to another.
     */
    private String cardCity;
    /**
     * cardNo, cloudCardNo, cloudCardno and vcardno are separate fields. cloudCardNo and
     * cloudCardno differ only in the case of one letter, so a caller must pick the exact accessor;
     * setting one leaves the others null.
     */
    private String cardNo;
    private String cardapptype;
    private String chnltype;
    private String city;
    private String cloudCard;
    /**
     * cloudCardBal and consumeAmt are text, so arithmetic on them needs parsing first, e.g. "500"
     * must become the number 500.
     */
    private String cloudCardBal;
    private String cloudCardNo;
    /**
     * cloudCardState and state are distinct fields; this class attaches no meaning or allowed
     * values to either.
     */
    private String cloudCardState;
    private String cloudCardno;
    private String consumeAmt;
    private String datacity;
    private String defaultcity;
    private String goods_body;
    private String goods_detail;
    private String imei;
    private String instid;
    /**
     * isneeddata is a string, not a boolean, so a test on it must compare text.
     */
    private String isneeddata;
    /**
     * mch_userid, mch_username, goods_body, goods_detail and sdk_info keep their underscores in
     * getter and setter names, e.g. getMch_userid.
     */
    private String mch_userid;
    private String mch_username;
    private String mchntid;
    private String mobiletype;
    /**
     * ordlist and querylist stay null until set, so callers must check for null before iterating
     * either.
     */
    private List<CloudCardOrdList> ordlist;
    /**
     * queryType is text, and this class defines no fixed set of values for it.
     */
    private String queryType;
    private List<VfcCardInfo> querylist;
    /**
     * responsecode and responsedesc are set independently; nothing here keeps them consistent.
     */
    private String responsecode;
    private String responsedesc;
    private String sdk_info;
    private String state;
    private String syssesq;
    private String token;
    /**
     * txncode accepts any string, and CommonParamInfo's TXNCODE constants are values a caller can
     * put here.
     */
    private String txncode;
    /**
     * txndate and txntime are separate fields; nothing here fills one from the other or from the
     * clock.
     */
    private String txndate;
    private String txntime;
    private String userid;
    private String vcardno;
    /**
     * version is a plain string; this class does not compare or parse it.
     */
    private String version;
    private String vfcCard;
    private String vfcCardType;
    /**
     * whitecitylist is one string, so any splitting into cities is left to the caller.
     */
    private String whitecitylist;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardapptype() {
        return cardapptype;
    }

    public void setCardapptype(String cardapptype) {
        this.cardapptype = cardapptype;
    }

    public String getChnltype() {
        return chnltype;
    }

    public void setChnltype(String chnltype) {
        this.chnltype = chnltype;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCloudCard() {
        return cloudCard;
    }

    public void setCloudCard(String cloudCard) {
        this.cloudCard = cloudCard;
    }

    public String getCloudCardBal() {
        return cloudCardBal;
    }

    public void setCloudCardBal(String cloudCardBal) {
        this.cloudCardBal = cloudCardBal;
    }

    public String getCloudCardNo() {
        return cloudCardNo;
    }

    public void setCloudCardNo(String cloudCardNo) {
        this.cloudCardNo = cloudCardNo;
    }

    public String getCloudCardState() {
        return cloudCardState;
    }

    public void setCloudCardState(String cloudCardState) {
        this.cloudCardState = cloudCardState;
    }

    /**
     * Reads cloudCardno, not cloudCardNo; the two getters differ only in one letter's case and
     * return different fields.
     */
    public String getCloudCardno() {
        return cloudCardno;
    }

    public void setCloudCardno(String cloudCardno) {
        this.cloudCardno = cloudCardno;
    }

    public String getConsumeAmt() {
        return consumeAmt;
    }

    public void setConsumeAmt(String consumeAmt) {
        this.consumeAmt = consumeAmt;
    }

    public String getDatacity() {
        return datacity;
    }

    public void setDatacity(String datacity) {
        this.datacity = datacity;
    }

    public String getDefaultcity() {
        return defaultcity;
    }

    public void setDefaultcity(String defaultcity) {
        this.defaultcity = defaultcity;
    }

    public String getGoods_body() {
        return goods_body;
    }

    public void setGoods_body(String goods_body) {
        this.goods_body = goods_body;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public String getIsneeddata() {
        return isneeddata;
    }

    public void setIsneeddata(String isneeddata) {
        this.isneeddata = isneeddata;
    }

    public String getMch_userid() {
        return mch_userid;
    }

    public void setMch_userid(String mch_userid) {
        this.mch_userid = mch_userid;
    }

    public String getMch_username() {
        return mch_username;
    }

    public void setMch_username(String mch_username) {
        this.mch_username = mch_username;
    }

    public String getMchntid() {
        return mchntid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public String getMobiletype() {
        return mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object and in
     * toString.
     */
    public List<CloudCardOrdList> getOrdlist() {
        return ordlist;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes the caller makes to that list appear
     * here too.
     */
    public void setOrdlist(List<CloudCardOrdList> ordlist) {
        this.ordlist = ordlist;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Same reference behaviour as ordlist: the returned list is the stored one.
     */
    public List<VfcCardInfo> getQuerylist() {
        return querylist;
    }

    public void setQuerylist(List<VfcCardInfo> querylist) {
        this.querylist = querylist;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public String getResponsedesc() {
        return responsedesc;
    }

    public void setResponsedesc(String responsedesc) {
        this.responsedesc = responsedesc;
    }

    public String getSdk_info() {
        return sdk_info;
    }

    public void setSdk_info(String sdk_info) {
        this.sdk_info = sdk_info;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSyssesq() {
        return syssesq;
    }

    public void setSyssesq(String syssesq) {
        this.syssesq = syssesq;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTxncode() {
        return txncode;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    public String getTxndate() {
        return txndate;
    }

    public void setTxndate(String txndate) {
        this.txndate = txndate;
    }

    public String getTxntime() {
        return txntime;
    }

    public void setTxntime(String txntime) {
        this.txntime = txntime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVcardno() {
        return vcardno;
    }

    public void setVcardno(String vcardno) {
        this.vcardno = vcardno;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVfcCard() {
        return vfcCard;
    }

    public void setVfcCard(String vfcCard) {
        this.vfcCard = vfcCard;
    }

    public String getVfcCardType() {
        return vfcCardType;
    }

    public void setVfcCardType(String vfcCardType) {
        this.vfcCardType = vfcCardType;
    }

    public String getWhitecitylist() {
        return whitecitylist;
    }

    public void setWhitecitylist(String whitecitylist) {
        this.whitecitylist = whitecitylist;
    }

    @Override
    public String toString() {
        // Lists print through List.toString, so each ordlist entry appears as
        // CloudCardOrdList{orderNo=..., state=...} and a null list as null. querylist entries
        // print through VfcCardInfo's own toString.
        return "PledgePayInfo{"
                + "attach=" + attach
                + ", cardCity=" + cardCity
                + ", cardNo=" + cardNo
                + ", cardapptype=" + cardapptype
                + ", chnltype=" + chnltype
                + ", city=" + city
                + ", cloudCard=" + cloudCard
                + ", cloudCardBal=" + cloudCardBal
                + ", cloudCardNo=" + cloudCardNo
                + ", cloudCardState=" + cloudCardState
                + ", cloudCardno=" + cloudCardno
                + ", consumeAmt=" + consumeAmt
                + ", datacity=" + datacity
                + ", defaultcity=" + defaultcity
                + ", goods_body=" + goods_body
                + ", goods_detail=" + goods_detail
                + ", imei=" + imei
                + ", instid=" + instid
                + ", isneeddata=" + isneeddata
                + ", mch_userid=" + mch_userid
                + ", mch_username=" + mch_username
                + ", mchntid=" + mchntid
                + ", mobiletype=" + mobiletype
                + ", ordlist=" + ordlist
                + ", queryType=" + queryType
                + ", querylist=" + querylist
                + ", responsecode=" + responsecode
                + ", responsedesc=" + responsedesc
                + ", sdk_info=" + sdk_info
                + ", state=" + state
                + ", syssesq=" + syssesq
                + ", token=" + token
                + ", txncode=" + txncode
                + ", txndate=" + txndate
                + ", txntime=" + txntime
                + ", userid=" + userid
                + ", vcardno=" + vcardno
                + ", version=" + version
                + ", vfcCard=" + vfcCard
                + ", vfcCardType=" + vfcCardType
                + ", whitecitylist=" + whitecitylist
                + "}";
    }
}
