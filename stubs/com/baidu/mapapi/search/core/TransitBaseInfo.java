// Stand-in for the Baidu search SDK's TransitBaseInfo (com.baidu.mapapi, not served): one ride of a
// transit route.
package com.baidu.mapapi.search.core;

public class TransitBaseInfo {
    private final String name;
    private final String departureStation;
    private final String arriveStation;
    private final String departureTime;
    private final String arriveTime;

    public TransitBaseInfo(String name, String departureStation, String arriveStation,
                           String departureTime, String arriveTime) {
        this.name = name;
        this.departureStation = departureStation;
        this.arriveStation = arriveStation;
        this.departureTime = departureTime;
        this.arriveTime = arriveTime;
    }

    public String getName() {
        return name;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public String getArriveStation() {
        return arriveStation;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }
}
