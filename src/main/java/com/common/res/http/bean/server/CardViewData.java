/*
 * Holds the display fields of one bound card: tag, type, number, card and account balances, a bind
 * status and an error flag. Values are stored as given. Nothing checks that status is one of 1, 2
 * or -1 from the comment below, or that isError agrees with it.
 */
package com.common.res.http.bean.server;

public class CardViewData {
    /**
     * tag : 绑卡标签
     * cardType : 卡类型
     * cardNumber : 卡号
     * cardBal : 卡余额
     * acctBal : 账户余额
     * status : 卡绑定：1（普通卡）2（实名卡）-1（错误卡）
     * isError:是否绑卡为错误卡
     * 以上字段可确定为可修改项
     */

    private String tag;
    private int cardType;
    private String cardNumber;
    /**
     * Both balances are int here, while CardInfo keeps them as long. Copying between the two
     * classes needs an explicit conversion.
     */
    private int cardBal;
    private int acctBal;
    private int status;
    /**
     * The accessors are isError() and setError(boolean), not named after the field. The flag
     * defaults to false.
     */
    private boolean isError;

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

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public boolean isError() {
        return isError;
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

    public void setError(boolean error) {
        isError = error;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
