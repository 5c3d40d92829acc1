/*
 * Wraps a TSM request in a common header (client type, phone model, sysOperation, spid, seid,
 * package name and hash), with the typed business payload in data. Setters fill each part, and
 * toString prints them for logging.
 */
package com.jalvelio.service.tsm.bean;

/**
 * TSM 请求报文：公共头（客户端类型、机型、系统版本、SPID、SEID、包名、签名哈希）加业务数据 data
 */
public class BaseHeadReqInfo<T> {
    /**
     * An int, so it reads 0 until setClientType is called.
     */
    private int clientType;
    private String mobilePhoneModel;
    private String sysOperation;
    private String spid;
    private String seid;
    private String packageName;
    /**
     * Left out of toString, so log lines never show it.
     */
    private String hash;
    /**
     * The payload type is chosen per request; toString prints it through the payload's own
     * toString.
     */
    private T data;

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getMobilePhoneModel() {
        return mobilePhoneModel;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public String getSysOperation() {
        return sysOperation;
    }

    public void setSysOperation(String sysOperation) {
        this.sysOperation = sysOperation;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSeid() {
        return seid;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints every header field except hash, followed by the payload.
        return "BaseHeadReqInfo{clientType=" + clientType + ", mobilePhoneModel=" + mobilePhoneModel
                + ", sysOperation=" + sysOperation + ", spid=" + spid + ", seid=" + seid
                + ", packageName=" + packageName + ", data=" + data + "}";
    }
}
