/*
 * One bus line segment of a route plan: the line name and uid, a query type string, boarding and
 * alighting stations by uid and name, and a coordinate pair. There are three constructors: empty,
 * query type only, or from a MassTransitRouteLine transit step. The step constructor fills only
 * the line name, the station names, routeUid and queryType from the step, so station uids and
 * coordinates stay null.
 */
package com.common.res.http.bean.navigation;

import com.baidu.mapapi.search.core.TransitBaseInfo;
import com.baidu.mapapi.search.route.MassTransitRouteLine;

/**
 * routeName :线路名称
 * routeUid :线路UID
 */
public class RoutePlanBuslineInfo {
    /**
     * 名称
     */
    private String routeName;
    /**
     * 编号
     */
    private String routeUid;
    /**
     * 线路查询类型
     */
    private String queryType;
    //起始站的百度ID
    private String onStationUid;
    private String onStationName;
    //终点站的百度ID
    private String offStationUid;
    private String offStationName;
    // 纬度
    private Double lat;
    // 经度
    private Double lng;

    public RoutePlanBuslineInfo() {
    }

    /**
     * Sets only queryType; all other fields start null.
     */
    public RoutePlanBuslineInfo(String queryType) {
        this.queryType = queryType;
    }

    /**
     * If the step or its bus info is null, every field stays null.
     */
    public RoutePlanBuslineInfo(MassTransitRouteLine.TransitStep step) {
        if (step != null && step.getBusInfo() != null) {
            TransitBaseInfo busInfo = step.getBusInfo();
            routeName = busInfo.getName();
            // Set to an empty string rather than null, so a step-built entry differs from one
            // whose uid was never set.
            routeUid = "";
            // Fixed to the string 1 for step-built entries; the other constructors leave queryType
            // to the caller.
            queryType = "1";
            onStationName = busInfo.getDepartureStation();
            offStationName = busInfo.getArriveStation();
        }
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getOffStationName() {
        return offStationName;
    }

    public String getOffStationUid() {
        return offStationUid;
    }

    public String getOnStationName() {
        return onStationName;
    }

    public String getOnStationUid() {
        return onStationUid;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteUid() {
        return routeUid;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setOffStationName(String offStationName) {
        this.offStationName = offStationName;
    }

    public void setOffStationUid(String offStationUid) {
        this.offStationUid = offStationUid;
    }

    public void setOnStationName(String onStationName) {
        this.onStationName = onStationName;
    }

    public void setOnStationUid(String onStationUid) {
        this.onStationUid = onStationUid;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteUid(String routeUid) {
        this.routeUid = routeUid;
    }
}
