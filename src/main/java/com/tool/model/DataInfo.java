/*
 * Holds two strings of a back-end response, the transaction info and its sign code, which stay
 * null until set.
 */
package com.tool.model;

/**
 * 后台响应：交易信息与签名
 */
public class DataInfo {
    private String signcode;
    private String txninfo;

    public String getSigncode() {
        return signcode;
    }

    public void setSigncode(String signcode) {
        this.signcode = signcode;
    }

    public String getTxninfo() {
        return txninfo;
    }

    public void setTxninfo(String txninfo) {
        this.txninfo = txninfo;
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        return "DataInfo{"
                + ", signcode=" + signcode
                + ", txninfo=" + txninfo
                + "}";
    }
}
