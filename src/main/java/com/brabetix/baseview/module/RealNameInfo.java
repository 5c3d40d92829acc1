/*
 * Holds thirteen string fields for a real-name record: identifiers (instid, mchntid, syssesq,
 * mch_userid), transaction data (txncode, txndate, txntime), payload strings (verifiedinfo,
 * attach, city, version) and response values (responsecode, responsedesc). Each has one plain
 * getter and setter, and no value is parsed or checked. Getters are alphabetical, while toString
 * keeps declaration order.
 */
package com.brabetix.baseview.module;

public class RealNameInfo {
    private String instid;
    private String mchntid;
    private String syssesq;
    private String txncode;
    private String mch_userid;
    private String verifiedinfo;
    /**
     * txndate and txntime are plain strings with no date parsing, so any format or an empty value
     * is kept exactly as set.
     */
    private String txndate;
    private String txntime;
    private String attach;
    private String city;
    private String version;
    /**
     * responsecode and responsedesc sit in the same object as the request fields, so one instance
     * can carry both sent and returned values.
     */
    private String responsecode;
    private String responsedesc;

    public String getAttach() {
        return attach;
    }

    public String getCity() {
        return city;
    }

    public String getInstid() {
        return instid;
    }

    public String getMch_userid() {
        return mch_userid;
    }

    public String getMchntid() {
        return mchntid;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getResponsedesc() {
        return responsedesc;
    }

    public String getSyssesq() {
        return syssesq;
    }

    public String getTxncode() {
        return txncode;
    }

    public String getTxndate() {
        return txndate;
    }

    public String getTxntime() {
        return txntime;
    }

    public String getVerifiedinfo() {
        return verifiedinfo;
    }

    public String getVersion() {
        return version;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public void setMch_userid(String mch_userid) {
        this.mch_userid = mch_userid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsedesc(String responsedesc) {
        this.responsedesc = responsedesc;
    }

    public void setSyssesq(String syssesq) {
        this.syssesq = syssesq;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    public void setTxndate(String txndate) {
        this.txndate = txndate;
    }

    public void setTxntime(String txntime) {
        this.txntime = txntime;
    }

    public void setVerifiedinfo(String verifiedinfo) {
        this.verifiedinfo = verifiedinfo;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints all thirteen fields in declaration order, each in single quotes; unset fields appear
     * as 'null'.
     */
    @Override
    public String toString() {
        return "RealNameInfo{" +
                "instid='" + instid + '\'' +
                ", mchntid='" + mchntid + '\'' +
                ", syssesq='" + syssesq + '\'' +
                ", txncode='" + txncode + '\'' +
                ", mch_userid='" + mch_userid + '\'' +
                ", verifiedinfo='" + verifiedinfo + '\'' +
                ", txndate='" + txndate + '\'' +
                ", txntime='" + txntime + '\'' +
                ", attach='" + attach + '\'' +
                ", city='" + city + '\'' +
                ", version='" + version + '\'' +
                ", responsecode='" + responsecode + '\'' +
                ", responsedesc='" + responsedesc + '\'' +
                '}';
    }
}
