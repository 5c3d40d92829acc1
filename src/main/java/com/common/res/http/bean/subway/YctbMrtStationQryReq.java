/*
 * Request for station data, answered by YctbMrtStationQryResp.
 */
package com.common.res.http.bean.subway;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class YctbMrtStationQryReq extends NoBase64BasePostEntity {
    /**
     * service is preset to the station query name; lineName stays null and type reads as 0 until
     * set.
     */
    private String service = "yctb.mrt.station.qry";
    private String lineName;
    private int type;

    public String getLineName() {
        return lineName;
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(int type) {
        this.type = type;
    }
}
