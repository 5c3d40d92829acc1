/*
 * Plain mutable holder of transaction, paging and build description values, each read and written
 * through a matching getter and setter. toString renders every field on one line.
 */
package com.brabetix.baseview.galnelin;

import com.brabetix.baseview.module.SopathInfo;

import java.util.Arrays;

public class ParameterInfo {

    private String id;
    private String instid;
    private String mchntid;
    private String syssesq;
    private String txncode;
    private String txndate;
    private String txntime;
    private String username;
    private String openid;
    private String responsecode;
    private String responsedesc;
    /**
     * Typed Object, so any value fits. toString prints these two through their own toString
     * without quotes, unlike the String fields.
     */
    private Object open_card;
    private Object ride_card;
    private String city_code;
    /**
     * Page and page size are kept as text; nothing here parses or checks them as numbers.
     */
    private String page;
    private String pagesize;
    private String ABI;
    private String version_number;
    private String product_name;
    private String copyright;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so changes to
     * its elements show through this object.
     */
    private SopathInfo[] so_path;

    public String getId() {
        return id;
    }

    public String getInstid() {
        return instid;
    }

    public String getMchntid() {
        return mchntid;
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

    public String getUsername() {
        return username;
    }

    public String getOpenid() {
        return openid;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getResponsedesc() {
        return responsedesc;
    }

    public Object getOpen_card() {
        return open_card;
    }

    public Object getRide_card() {
        return ride_card;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getPage() {
        return page;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getABI() {
        return ABI;
    }

    public String getVersion_number() {
        return version_number;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getCopyright() {
        return copyright;
    }

    public SopathInfo[] getSo_path() {
        return so_path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstid(String instid) {
        this.instid = instid;
    }

    public void setMchntid(String mchntid) {
        this.mchntid = mchntid;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsedesc(String responsedesc) {
        this.responsedesc = responsedesc;
    }

    public void setOpen_card(Object open_card) {
        this.open_card = open_card;
    }

    public void setRide_card(Object ride_card) {
        this.ride_card = ride_card;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setABI(String ABI) {
        this.ABI = ABI;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setSo_path(SopathInfo[] so_path) {
        this.so_path = so_path;
    }

    /**
     * String fields are wrapped in single quotes, so a null id prints as id='null'. so_path goes
     * through Arrays.toString, which prints each element and prints null for a null array. For
     * example, id "7" with no so_path gives ParameterInfo{id='7', ..., so_path=null}.
     */
    @Override
    public String toString() {
        return "ParameterInfo{" +
                "id='" + id + '\'' +
                ", instid='" + instid + '\'' +
                ", mchntid='" + mchntid + '\'' +
                ", syssesq='" + syssesq + '\'' +
                ", txncode='" + txncode + '\'' +
                ", txndate='" + txndate + '\'' +
                ", txntime='" + txntime + '\'' +
                ", username='" + username + '\'' +
                ", openid='" + openid + '\'' +
                ", responsecode='" + responsecode + '\'' +
                ", responsedesc='" + responsedesc + '\'' +
                ", open_card=" + open_card +
                ", ride_card=" + ride_card +
                ", city_code='" + city_code + '\'' +
                ", page='" + page + '\'' +
                ", pagesize='" + pagesize + '\'' +
                ", ABI='" + ABI + '\'' +
                ", version_number='" + version_number + '\'' +
                ", product_name='" + product_name + '\'' +
                ", copyright='" + copyright + '\'' +
                ", so_path=" + Arrays.toString(so_path) +
                '}';
    }
}
