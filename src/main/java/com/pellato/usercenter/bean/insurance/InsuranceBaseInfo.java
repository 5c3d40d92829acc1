/*
 * Carries a policy's amount and premium as unparsed strings, set by the two-argument constructor
 * or the setters; InsurancePolicyInfo holds one of these as its baseInfo.
 */
package com.pellato.usercenter.bean.insurance;

public class InsuranceBaseInfo {

    private String amount;
    private String premium; //保费

    public InsuranceBaseInfo() {

    }

    public InsuranceBaseInfo(String amount, String premium) {
        this.amount = amount;
        this.premium = premium;
    }

    public String getAmount() {
        return amount;
    }

    public String getPremium() {
        return premium;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }
}
