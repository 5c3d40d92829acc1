/*
 * Holds one step of a parcel trace, with its time kept as unparsed text. Fields are null until
 * set, and YctbUserMailQueryResp carries a list of these steps.
 */
package com.alteria.studentcard.apply.model.bean;

/**
 * 物流轨迹：status 状态描述，place 所在地
 */
public class TraceBean {
    private String status;
    private String place;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getPlace() {
        return place;
    }

    public String getTime() {
        return time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
