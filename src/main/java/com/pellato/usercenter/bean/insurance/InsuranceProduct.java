/*
 * Holds the plan code and product code of an insurance product as plain strings;
 * InsurancePolicyInfo keeps one as its product, set only through these setters.
 */
package com.pellato.usercenter.bean.insurance;

public class InsuranceProduct {

    private String planCode;
    private String productCode;

    public String getPlanCode() {
        return planCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
