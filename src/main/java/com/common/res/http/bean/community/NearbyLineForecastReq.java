/*
 * Request for arrival forecasts at stations. It names a fixed service and carries the station name
 * IDs as one string.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class NearbyLineForecastReq extends NoBase64BasePostEntity
{
    private String service = "station.name.forecast";
    /**
     * A single string however many stations it names; null until set.
     */
    private String stationNameIds;

    public String getService() {
        return service;
    }

    public String getStationNameIds() {
        return stationNameIds;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStationNameIds(String stationNameIds) {
        this.stationNameIds = stationNameIds;
    }
}
