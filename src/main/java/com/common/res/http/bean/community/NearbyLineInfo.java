/*
 * Holds one route's forecast at a station (stations away, predicted arrival, route identity,
 * direction and end stations) and travels between Android components as a Parcelable. Boxed
 * numbers go through writeValue and readValue so a null survives the round trip, while strings use
 * writeString. The Parcel constructor reads the eight fields back in the order writeToParcel
 * writes them. NearbyLineForecastResp groups these objects by station name ID.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyLineInfo implements Parcelable
{
    public static final Parcelable.Creator<NearbyLineInfo> CREATOR = new Parcelable.Creator<NearbyLineInfo>()
    {
        @Override
        public NearbyLineInfo createFromParcel(Parcel source) {
            return new NearbyLineInfo(source);
        }

        @Override
        public NearbyLineInfo[] newArray(int size) {
            return new NearbyLineInfo[size];
        }
    };

    /**
     * 预测时间距离的站点数量
     */
    private Integer distanceStationCount;
    /**
     * 预测的到站时间
     */
    private Integer forecastTime;
    private String routeId;
    private String routeName;
    private String routeStationId;
    private String direction;
    private String startEndStationName;
    /**
     * Boxed, like the two counts above, so it may be null; callers must check it before unboxing
     * to a long.
     */
    private Long lineId;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public NearbyLineInfo() {
    }

    public String getDirection() {
        return direction;
    }

    public Integer getDistanceStationCount() {
        return distanceStationCount;
    }

    public Integer getForecastTime() {
        return forecastTime;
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

    public String getStartEndStationName() {
        return startEndStationName;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistanceStationCount(Integer distanceStationCount) {
        this.distanceStationCount = distanceStationCount;
    }

    public void setForecastTime(Integer forecastTime) {
        this.forecastTime = forecastTime;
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

    public void setStartEndStationName(String startEndStationName) {
        this.startEndStationName = startEndStationName;
    }

    @Override
    public String toString() {
        return "NearbyLineInfo{" +
                "distanceStationCount=" + distanceStationCount +
                ", forecastTime=" + forecastTime +
                ", routeId='" + routeId + '\'' +
                ", routeName='" + routeName + '\'' +
                ", routeStationId='" + routeStationId + '\'' +
                ", direction='" + direction + '\'' +
                ", startEndStationName='" + startEndStationName + '\'' +
                ", lineId=" + lineId +
                '}';
    }

    // Parcelable implements Part
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.distanceStationCount);
        dest.writeValue(this.forecastTime);
        dest.writeString(this.routeId);
        dest.writeString(this.routeName);
        dest.writeString(this.routeStationId);
        dest.writeString(this.direction);
        dest.writeString(this.startEndStationName);
        dest.writeValue(this.lineId);
    }

    /**
     * Casts readValue results back to Integer and Long; a null written by writeValue comes back as
     * null, not 0.
     */
    public NearbyLineInfo(Parcel in) {
        this.distanceStationCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forecastTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.routeId = in.readString();
        this.routeName = in.readString();
        this.routeStationId = in.readString();
        this.direction = in.readString();
        this.startEndStationName = in.readString();
        this.lineId = (Long) in.readValue(Long.class.getClassLoader());
    }
}
