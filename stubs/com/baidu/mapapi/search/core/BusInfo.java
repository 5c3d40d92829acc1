// Stand-in for the Baidu search SDK's BusInfo (com.baidu.mapapi, not served): a bus or subway ride.
package com.baidu.mapapi.search.core;

public class BusInfo extends TransitBaseInfo {
    private final int type;
    private final int stopNum;

    /** type 0 = bus, 1 = subway. */
    public BusInfo(String name, String departureStation, String arriveStation, String departureTime,
                   String arriveTime, int type, int stopNum) {
        super(name, departureStation, arriveStation, departureTime, arriveTime);
        this.type = type;
        this.stopNum = stopNum;
    }

    public int getType() {
        return type;
    }

    public int getStopNum() {
        return stopNum;
    }

    @Override
    public String toString() {
        return "BusInfo{name='" + getName() + "', from='" + getDepartureStation() + "', to='"
                + getArriveStation() + "', type=" + type + ", stopNum=" + stopNum + '}';
    }
}
