package com.galnelin.sdk.cardCos.model;

/**
 * 取卡数据密钥的参数：城市代码、流水号、交易日期时间、IMEI
 */
public class CloudDataKey {
    private String citycode;
    private String imei;
    private String seqno;
    private String txndate;
    private String txntime;

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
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

    @Override
    public String toString() {
        return "CloudDataKey{"
                + "citycode=" + citycode
                + ", imei=" + imei
                + ", seqno=" + seqno
                + ", txndate=" + txndate
                + ", txntime=" + txntime
                + "}";
    }
}
