/*
 * Plain holder for one live bus: a string id and plate, plus three ints for stations, distance and
 * arrival time.
 */
package com.common.res.http.bean.community;

/**
 * 实时公交：车辆信息
 */
public class RealTimeBusInfo {
    private String busId;
    private String plateNo;
    /**
     * The three int fields are 0 when not set, so a zero cannot be told apart from a missing
     * value. This class does not fix their units.
     */
    private int stationNum;
    private int distance;
    private int arriveTime;

    public String getBusId() {
        return busId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public int getStationNum() {
        return stationNum;
    }

    public int getDistance() {
        return distance;
    }

    public int getArriveTime() {
        return arriveTime;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setArriveTime(int arriveTime) {
        this.arriveTime = arriveTime;
    }
}
