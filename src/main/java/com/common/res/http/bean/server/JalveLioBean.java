/*
 * Records one card's type, number, card balance, tag and account balance as plain fields with
 * getters and setters. cardType is a bare int, and nothing here ties it to the values in CardType.
 * Both balances are ints with no unit or range check, and they default to 0 when unset.
 */
package com.common.res.http.bean.server;

/**
 * 本类用于记录卡片的信息
 *
 */

public class JalveLioBean {
    private int cardType; //卡片的类型 普通卡，实名卡，学生卡，还是错误卡
    private String cardNumber; //卡片的编号
    private int cardBal; //卡片的余额
    private String tag; //卡片的标签
    private int acctBal; //账户的余额

    public int getAcctBal() {
        return acctBal;
    }

    public int getCardBal() {
        return cardBal;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getTag() {
        return tag;
    }

    public void setAcctBal(int acctBal) {
        this.acctBal = acctBal;
    }

    public void setCardBal(int cardBal) {
        this.cardBal = cardBal;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
