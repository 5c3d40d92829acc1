/*
 * Card-face balance holder with the same two fields as AccoutBalanceInfo. update_time is kept as
 * an unparsed string, and no setter checks either value.
 */
package com.pellato.base.bean.nfc;

/**
 * 卡面余额信息，balance 单位为分
 */
public class FaceBalanceInfo {
    private int balance;
    private String update_time;

    public int getBalance() {
        return balance;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
