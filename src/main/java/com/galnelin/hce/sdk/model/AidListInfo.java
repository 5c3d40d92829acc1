/*
 * Plain bean for the institution AID-list exchange: city and instid go out, and responsecode and
 * responsedesc come back, all as strings that default to null.
 */
package com.galnelin.hce.sdk.model;

/**
 * 查询机构 AID 列表的请求与响应
 */
public class AidListInfo {
    /**
     * Setters store the value as given and nothing checks for empty or null, so the caller must
     * fill the fields the exchange needs.
     */
    private String city;
    private String instid;
    private String responsecode;
    private String responsedesc;
    private String syssesq;
    private String txncode;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getInstid() {
        return instid;
    }

    public void setInstid(String instid) {
        this.instid = instid;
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

    public String getSyssesq() {
        return syssesq;
    }

    public void setSyssesq(String syssesq) {
        this.syssesq = syssesq;
    }

    public String getTxncode() {
        return txncode;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    @Override
    public String toString() {
        // Prints every field, and a null one appears as the text null, e.g. "city=null".
        return "AidListInfo{"
                + "city=" + city
                + ", instid=" + instid
                + ", responsecode=" + responsecode
                + ", responsedesc=" + responsedesc
                + ", syssesq=" + syssesq
                + ", txncode=" + txncode
                + "}";
    }
}
