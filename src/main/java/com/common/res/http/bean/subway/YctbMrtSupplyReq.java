/*
 * Request to the supply.valid service, whose count fields come back in YctbMrtSupplyResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtSupplyReq  extends NoBase64BasePostEntity {
    /**
     * service is preset; query is an int that reads 0 until set, while optType is a String that
     * reads null.
     */
    private String service = "yctb.mrt.supply.valid";
    private int query;
    private String optType;

    public String getOptType() {
        return optType;
    }

    public int getQuery() {
        return query;
    }

    public String getService() {
        return service;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setQuery(int query) {
        this.query = query;
    }

    public void setService(String service) {
        this.service = service;
    }
}
