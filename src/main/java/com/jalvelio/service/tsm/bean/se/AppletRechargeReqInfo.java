/*
 * Recharge request bean extending BaseReqInfo. Card number, balance, AID, online TN and serial
 * number are strings, and amount and task index are ints.
 */
package com.jalvelio.service.tsm.bean.se;

import com.jalvelio.service.tsm.bean.BaseReqInfo;

public class AppletRechargeReqInfo extends BaseReqInfo {
    private String cardNum;
    private String onLineTN;
    /**
     * The balance is held as a String while amount is an int, so any arithmetic between them needs
     * a conversion by the caller.
     */
    private String cardBalance;
    private String appletAID;
    private int amount;
    private int taskIndex;
    private String serialNumber;

    public int getAmount() {
        return amount;
    }
    public String getAppletAID() {
        return appletAID;
    }
    public String getCardBalance() {
        return cardBalance;
    }
    public String getCardNum() {
        return cardNum;
    }
    public String getOnLineTN() {
        return onLineTN;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public int getTaskIndex() {
        return taskIndex;
    }
    public void setAmount(int amount) {
        this.amount = amount;
    }
    public void setAppletAID(String appletAID) {
        this.appletAID = appletAID;
    }
    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }
    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }
    @Override
    public String toString() {
        // serialNumber is not part of the printed string; the other six fields are.
        return "AppletRechargeReqInfo{" +
                "cardNum='" + cardNum + '\'' +
                ", onLineTN='" + onLineTN + '\'' +
                ", cardBalance='" + cardBalance + '\'' +
                ", appletAID='" + appletAID + '\'' +
                ", amount=" + amount +
                ", taskIndex=" + taskIndex +
                '}';
    }
}
