/*
 * Groups one policy's parts to match the JSON shape sketched below: dates, base amounts, insured
 * people, multiplier, product and applicant. Only the list of insured people gets special
 * handling, being created on demand.
 */
package com.pellato.usercenter.bean.insurance;

import java.util.ArrayList;

public class InsurancePolicyInfo {

    /**
     "addtional": {},
     "baseInfo": {},
     "insured": [{},{},{}],
     "mult": "0",
     "product": {},
     "applicant":{}
     */

    private InsuranceAddtional addtional;
    private InsuranceBaseInfo baseInfo;
    private ArrayList<InsurancePerson> insured;
    private String mult; //保险倍数
    private InsuranceProduct product;
    private InsurancePerson applicant;

    public InsurancePolicyInfo() {

    }

    /**
     * Leaves mult and product null; set them afterwards through their setters if they are needed.
     */
    public InsurancePolicyInfo(InsuranceAddtional addtional, InsuranceBaseInfo baseInfo,
                               ArrayList<InsurancePerson> insured, InsurancePerson applicant) {
        this.addtional = addtional;
        this.baseInfo = baseInfo;
        this.insured = insured;
        this.applicant = applicant;
    }

    public InsuranceAddtional getAddtional() {
        return addtional;
    }

    public InsurancePerson getApplicant() {
        return applicant;
    }

    public InsuranceBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one that is stored in the
     * field, so items added to the returned list stay in this object; after setInsured(null) the
     * next call creates a fresh empty list.
     */
    public ArrayList<InsurancePerson> getInsured() {
        if (insured == null) {
            insured = new ArrayList<>();
        }
        return insured;
    }

    public String getMult() {
        return mult;
    }

    public InsuranceProduct getProduct() {
        return product;
    }

    public void setAddtional(InsuranceAddtional addtional) {
        this.addtional = addtional;
    }

    public void setApplicant(InsurancePerson applicant) {
        this.applicant = applicant;
    }

    public void setBaseInfo(InsuranceBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setInsured(ArrayList<InsurancePerson> insured) {
        this.insured = insured;
    }

    public void setMult(String mult) {
        this.mult = mult;
    }

    public void setProduct(InsuranceProduct product) {
        this.product = product;
    }
}
