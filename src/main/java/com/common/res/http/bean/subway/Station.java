/*
 * Pairs a subway station id with its display name; both are plain strings, set and read without
 * checks.
 */
package com.common.res.http.bean.subway;

/**
 * 地铁站点
 */
public class Station {
    private String stationId;
    private String stationName;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
