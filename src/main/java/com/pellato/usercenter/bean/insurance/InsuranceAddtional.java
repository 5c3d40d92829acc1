/*
 * Holds a policy's start and end dates, which InsurancePolicyInfo keeps as its addtional part;
 * both stay plain strings, set through either constructor or the setters, with no parsing or
 * format check.
 */
package com.pellato.usercenter.bean.insurance;

public class InsuranceAddtional {

    private String effect; //保单生效日期
    private String expire; //保单失效日期

    public InsuranceAddtional() {

    }

    public InsuranceAddtional(String effect, String expire) {
        this.effect = effect;
        this.expire = expire;
    }

    public String getEffect() {
        return effect;
    }

    public String getExpire() {
        return expire;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
