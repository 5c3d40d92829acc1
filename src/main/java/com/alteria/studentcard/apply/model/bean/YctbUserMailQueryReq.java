/*
 * Request body for a user mail query with three string fields, each tagged with a @PostParam key
 * equal to its own field name.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbUserMailQueryReq extends BasePostEntity {

    /**
     * Every field stays null until its setter runs, and nothing here checks that any of them are
     * filled.
     */
    @PostParam("businessType")
    private String businessType;
    @PostParam("company")
    private String company;
    @PostParam("orderId")
    private String orderId;

    public String getBusinessType() {
        return businessType;
    }

    public String getCompany() {
        return company;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
