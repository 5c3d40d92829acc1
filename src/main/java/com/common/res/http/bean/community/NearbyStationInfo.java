/*
 * Describes one nearby station (coordinates, name and ID, a route count and a distance) and is
 * passed between Android components as a Parcelable. All numbers are boxed and go through
 * writeValue and readValue so nulls survive. The Parcel constructor reads the six fields in the
 * order writeToParcel writes them, longitude before latitude. It extends the base response entity,
 * but only these six fields are parceled.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

public class NearbyStationInfo extends NoBase64BaseResponseEntity implements Parcelable
{
    public static final Parcelable.Creator<NearbyStationInfo> CREATOR = new Parcelable.Creator<NearbyStationInfo>()
    {
        @Override
        public NearbyStationInfo createFromParcel(Parcel source) {
            return new NearbyStationInfo(source);
        }

        @Override
        public NearbyStationInfo[] newArray(int size) {
            return new NearbyStationInfo[size];
        }
    };

    /**
     * Longitude comes first in the parcel, ahead of latitude. Swapping the two writes without the
     * two reads, or the reverse, would silently exchange the coordinates.
     */
    private Double lng;
    private Double lat;
    private String stationNameId;
    private String stationName;
    private Integer routeCount;
    /**
     * Boxed, as are lng, lat and routeCount, so each may be null; check before unboxing.
     */
    private Integer distance;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public NearbyStationInfo() {
    }

    public Integer getDistance() {
        return distance;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Integer getRouteCount() {
        return routeCount;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNameId() {
        return stationNameId;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRouteCount(Integer routeCount) {
        this.routeCount = routeCount;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNameId(String stationNameId) {
        this.stationNameId = stationNameId;
    }

    @Override
    public String toString() {
        return "NearbyStationInfo{" +
                "lng=" + lng +
                ", lat=" + lat +
                ", stationNameId='" + stationNameId + '\'' +
                ", stationName='" + stationName + '\'' +
                ", routeCount=" + routeCount +
                ", distance=" + distance +
                '}';
    }
    // Parcelable implements Part
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.lng);
        dest.writeValue(this.lat);
        dest.writeString(this.stationNameId);
        dest.writeString(this.stationName);
        dest.writeValue(this.routeCount);
        dest.writeValue(this.distance);
    }

    /**
     * Mirrors writeToParcel read for read. The casts depend on writeValue having tagged each
     * number with its boxed type.
     */
    public NearbyStationInfo(Parcel in) {
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.stationNameId = in.readString();
        this.stationName = in.readString();
        this.routeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
