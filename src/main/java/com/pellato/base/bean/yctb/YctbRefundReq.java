/*
 * Carries a refund request: account name, payment password, refund amount, refund type, a
 * procedure amount and a zfb account string. Each value sits in a field annotated with a PostParam
 * key. Several keys are snake_case while their fields are camelCase.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 用户退款请求
 */
public class YctbRefundReq extends BasePostEntity {

    /**
     * The field accountName has the key account_name; keep key and field in step when renaming.
     */
    @PostParam("account_name")
    private String  accountName;

    @PostParam("pay_pass")
    private String  payPass;

    /**
     * Stored as a plain int, with no range or sign check in this class.
     */
    @PostParam("refund_amount")
    private int  refundAmount;

    /**
     * An int code with no validation here.
     */
    @PostParam("refund_type")
    private int refundType;

    /**
     * This is the one field here whose Java name equals its key.
     */
    @PostParam("refund_procedure_amount")
    private int refund_procedure_amount;

    /**
     * The field zfbAccount has the key zfb_account.
     */
    @PostParam("zfb_account")
    private String zfbAccount;

    public String getAccountName() {
        return accountName;
    }

    public String getPayPass() {
        return payPass;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getRefund_procedure_amount() {
        return refund_procedure_amount;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRefund_procedure_amount(int refund_procedure_amount) {
        this.refund_procedure_amount = refund_procedure_amount;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }
}
