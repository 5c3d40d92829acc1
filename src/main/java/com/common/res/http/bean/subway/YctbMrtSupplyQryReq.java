/*
 * Request for a list of supplementary order entries, answered by YctbMrtSupplyQryResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtSupplyQryReq  extends NoBase64BasePostEntity {
    /**
     * service is preset to the supply query name; type reads as 0 and customerId as null until
     * set.
     */
    private String service = "yctb.mrt.supply.qry";
    private int type;
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(int type) {
        this.type = type;
    }
}
