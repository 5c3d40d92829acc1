/*
 * Describes one route's real-time status (uid, station id, name, direction, last station, route id
 * and line id) together with a list of RoutePlanForecastInfo entries, and can be passed in a
 * Parcel. The forecast list is created lazily by its getter, so callers can add to it without a
 * null check. writeToParcel and the Parcel constructor share one fixed field order, ending with
 * the forecast list.
 */
package com.common.res.http.bean.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RoutePlanRealtimeInfo implements Parcelable {
    private String routeUid;

    private String routeStationId;

    /**
     * 路线名称
     */
    private String routeName;

    /**
     * 方向
     */
    private String direction;

    /**
     * 末尾站名
     */
    private String lastStationName;

    /**
     * 路线ID
     */
    private String routeId;

    /**
     * Boxed Long written with writeValue, so a null line id survives the Parcel round trip.
     */
    private Long lineId;

    /**
     * May be null until getTimeForecastInfos runs or a list is set; writeToParcel reads the field
     * directly, not through the getter.
     */
    private ArrayList<RoutePlanForecastInfo> timeForecastInfos;

    public RoutePlanRealtimeInfo() {}

    public String getDirection() {
        return direction;
    }

    public String getLastStationName() {
        return lastStationName;
    }

    public Long getLineId() {
        return lineId;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRouteStationId() {
        return routeStationId;
    }

    public String getRouteUid() {
        return routeUid;
    }

    /**
     * Replaces a null list with a new empty one and stores it, so later calls return the same list
     * and items added to it stay with this object.
     */
    public ArrayList<RoutePlanForecastInfo> getTimeForecastInfos() {
        if (null == timeForecastInfos) {
            timeForecastInfos = new ArrayList<>();
        }
        return timeForecastInfos;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLastStationName(String lastStationName) {
        this.lastStationName = lastStationName;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRouteStationId(String routeStationId) {
        this.routeStationId = routeStationId;
    }

    public void setRouteUid(String routeUid) {
        this.routeUid = routeUid;
    }

    /**
     * Null is accepted here; the next getter call then creates an empty list.
     */
    public void setTimeForecastInfos(ArrayList<RoutePlanForecastInfo> timeForecastInfos) {
        this.timeForecastInfos = timeForecastInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.routeUid);
        dest.writeString(this.routeStationId);
        dest.writeString(this.routeName);
        dest.writeString(this.direction);
        dest.writeString(this.lastStationName);
        dest.writeString(this.routeId);
        dest.writeValue(this.lineId);
        // writeTypedList writes each element through its own writeToParcel; a null field is
        // written as a null-list marker rather than as an empty list.
        dest.writeTypedList(this.timeForecastInfos);
    }

    /**
     * Field order must match writeToParcel exactly.
     */
    public RoutePlanRealtimeInfo(Parcel in) {
        this.routeUid = in.readString();
        this.routeStationId = in.readString();
        this.routeName = in.readString();
        this.direction = in.readString();
        this.lastStationName = in.readString();
        this.routeId = in.readString();
        this.lineId = (Long) in.readValue(Long.class.getClassLoader());
        // Rebuilds each element with RoutePlanForecastInfo.CREATOR and must stay last because the
        // list was written last; a list written as null comes back as null here.
        this.timeForecastInfos = in.createTypedArrayList(RoutePlanForecastInfo.CREATOR);
    }

    public static final Creator<RoutePlanRealtimeInfo> CREATOR = new Creator<RoutePlanRealtimeInfo>() {
        @Override
        public RoutePlanRealtimeInfo createFromParcel(Parcel source) {
            return new RoutePlanRealtimeInfo(source);
        }

        @Override
        public RoutePlanRealtimeInfo[] newArray(int size) {
            return new RoutePlanRealtimeInfo[size];
        }
    };
}
