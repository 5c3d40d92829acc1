/*
 * Holds one station row's data: the station info, its lines, a name id, a distance and whether the
 * nested line list is visible. The two constructors fill different fields. The line list is left
 * null by both and only set through its setter.
 */
package com.pellato.community.view.linetopic.bean;

import androidx.annotation.Nullable;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.common.res.http.bean.community.NearbyStationInfo;

import java.util.List;

public class NearbyStationBean {

    private NearbyStationInfo nearbyStationInfo;
    private List<NearbyLineInfo> nearbyLineInfoList;
    private String stationNameId;
    private int distance;
    /**
     * Defaults to true, so a row shows its line list unless told otherwise.
     */
    private boolean rvIsVisible = true;

    /**
     * Leaves visibility at its default of true.
     */
    public NearbyStationBean(NearbyStationInfo item, String name, int dis) {
        nearbyStationInfo = item;
        stationNameId = name;
        distance = dis;
    }

    /**
     * Distance stays 0 here. A null flag keeps the default, so (info, "a", null) gives rvIsVisible
     * true and distance 0, while passing false hides the list.
     */
    public NearbyStationBean(NearbyStationInfo nearbyStationInfo, String s, @Nullable Boolean aBoolean) {
        this.nearbyStationInfo = nearbyStationInfo;
        this.stationNameId = s;
        if(aBoolean!=null){
            rvIsVisible = aBoolean;
        }
    }

    public int getDistance() {
        return distance;
    }

    public List<NearbyLineInfo> getNearbyLineInfoList() {
        return nearbyLineInfoList;
    }

    public NearbyStationInfo getNearbyStationInfo() {
        return nearbyStationInfo;
    }

    public String getStationNameId() {
        return stationNameId;
    }

    public boolean isRvIsVisible() {
        return rvIsVisible;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setNearbyLineInfoList(List<NearbyLineInfo> nearbyLineInfoList) {
        this.nearbyLineInfoList = nearbyLineInfoList;
    }

    public void setNearbyStationInfo(NearbyStationInfo nearbyStationInfo) {
        this.nearbyStationInfo = nearbyStationInfo;
    }

    public void setRvIsVisible(boolean rvIsVisible) {
        this.rvIsVisible = rvIsVisible;
    }

    public void setStationNameId(String stationNameId) {
        this.stationNameId = stationNameId;
    }
}
