/*
 * Request for stations near a point, with a fixed service name and a latitude and longitude set by
 * the caller.
 */
package com.common.res.http.bean.community;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class NearbyStationReq extends NoBase64BasePostEntity
{
    private String service = "near.station.query";
    /**
     * Boxed, so both stay null until set, and the setters accept any value without range checks.
     */
    private Double lat;
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getService() {
        return service;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setService(String service) {
        this.service = service;
    }
}
