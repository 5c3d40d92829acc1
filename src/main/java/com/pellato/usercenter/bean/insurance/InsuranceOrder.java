/*
 * Describes one insurance order as it appears in the finOrders and susOrders lists of
 * InsuranceQueryResp. Every field is a plain value set through its setter with no checks. The only
 * nested object is the InsurancePolicyInfo, which groups the product, applicant, insured people
 * and policy dates. There is no constructor besides the default one, so every field starts null
 * until its setter runs.
 */
package com.pellato.usercenter.bean.insurance;

public class InsuranceOrder {

    private String effectiveTime;
    private String failureTime;
    /**
     * Kept apart from the policyInfo string; setting one never updates the other, so code reading
     * policy details must choose which one it uses.
     */
    private InsurancePolicyInfo insurancePolicyInfo;
    private String orderId;
    private String policyInfo;
    private String policyNo;
    private String productName;
    private String status;

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public InsurancePolicyInfo getInsurancePolicyInfo() {
        return insurancePolicyInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPolicyInfo() {
        return policyInfo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getStatus() {
        return status;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public void setInsurancePolicyInfo(InsurancePolicyInfo insurancePolicyInfo) {
        this.insurancePolicyInfo = insurancePolicyInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPolicyInfo(String policyInfo) {
        this.policyInfo = policyInfo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
