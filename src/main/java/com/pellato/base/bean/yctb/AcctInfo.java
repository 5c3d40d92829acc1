/*
 * Holds one account's figures (balance, withdrawable balance, frozen balance, a status code and an
 * update-time string) and turns the two balances into two-decimal strings for display. Amounts are
 * stored as integer hundredths. Each Str method reads through its getter, so it always shows
 * whatever the matching setter last stored.
 */
package com.pellato.base.bean.yctb;

import java.text.DecimalFormat;

/**
 * 用户账户余额
 */
public class AcctInfo {
    // 账户余额
    private int balance;

    /**
     * Amounts are held as integer hundredths: 12345 formats as "123.45" and 5 as "0.05".
     */
    public String getBalanceStr() {
        return new DecimalFormat("0.00").format(getBalance() * 0.01);
    }

    /**
     * 可提现余额
     */
    private int may_refund_balance;

    /**
     * Uses the same hundredths-to-text conversion as getBalanceStr, applied to the withdrawable
     * amount; for example, 250 gives "2.50". A negative value keeps its sign, so -5 gives "-0.05".
     */
    public String getMayRefundBalanceStr() {
        return new DecimalFormat("0.00").format(getMay_refund_balance() * 0.01);
    }

    public int getMay_refund_balance() {
        return may_refund_balance;
    }

    public void setMay_refund_balance(int may_refund_balance) {
        this.may_refund_balance = may_refund_balance;
    }


    /**
     * 账户冻结余额
     */
    private int froze_balance;
    /**
     * 账户当前状态
     */
    private int status;
    /**
     * 最后更新时间
     */
    private String updatetime;

    public int getBalance() {
        return balance;
    }

    public int getFroze_balance() {
        return froze_balance;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setFroze_balance(int froze_balance) {
        this.froze_balance = froze_balance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
