/*
 * Plain holder for a wallet card's number and balance, both kept as text, plus an int result code.
 * Nothing in this class checks or converts the values.
 */
package com.alteria.virtualcard.huawei.model.bean;

/**
 * 华为钱包交通卡信息：卡号、余额，读卡失败时为钱包服务返回的结果码
 */
public class CardInfoBean {
    private String cardNo;
    private String balance;
    private int aidlResultCode;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getAidlResultCode() {
        return aidlResultCode;
    }

    public void setAidlResultCode(int aidlResultCode) {
        this.aidlResultCode = aidlResultCode;
    }
}
