/*
 * One saved common address, holding the POI uid and name, a special type, coordinates, a poiType
 * string and the entry's index in a list. It can cross Android component boundaries through
 * Parcel. writeToParcel and the Parcel constructor must handle fields in the same order, and
 * CREATOR connects the two. Two instances are equal when their poiUid values match, and hashCode
 * uses poiUid alone so that it agrees with equals.
 */
package com.common.res.http.bean.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ObjectUtils;

public class NaviCollectInfo implements Parcelable {

    /**
     * 公共地址记录ID
     */
    private Long record_id;
    /**
     * 百度POI的UID
     */
    private String poiUid;
    /**
     * POI名称
     */
    private String poiName;
    /**
     * 公共地址类型
     */
    private Integer special;
    /**
     * Boxed, so unknown coordinates stay null; writeValue below carries that null through a
     * parcel.
     */
    private Double lng;
    private Double lat;
    /**
     * POI类型用于页面上排序  公司 > 家 > 站 > 学 > 院 > 场 > 商 > 区
     */
    private String poiType;
    /**
     * 在列表中的索引
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiType() {
        return poiType;
    }

    public String getPoiUid() {
        return poiUid;
    }

    public Long getRecord_id() {
        return record_id;
    }

    public Integer getSpecial() {
        return special;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setPoiUid(String poiUid) {
        this.poiUid = poiUid;
    }

    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    @Override
    public String toString() {
        return "NaviCollectInfo{" +
                "record_id=" + record_id +
                ", poiUid='" + poiUid + '\'' +
                ", poiName='" + poiName + '\'' +
                ", special=" + special +
                ", lng=" + lng +
                ", lat=" + lat +
                ", poiType='" + poiType + '\'' +
                ", index=" + index +
                '}';
    }

    /**
     * Compares poiUid only. Two entries with different names, coordinates or indexes but the same
     * uid count as equal, which affects list lookups and sets holding these objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NaviCollectInfo that = (NaviCollectInfo) o;
        return ObjectUtils.isEqual(that.poiUid, poiUid);
    }

    /**
     * Hashes poiUid only, matching equals; a null uid hashes to 0.
     */
    @Override
    public int hashCode() {
        return poiUid == null ? 0 : poiUid.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed fields go through writeValue so that null survives the round trip. Strings use
     * writeString and index is written as a plain int. The order is record_id, poiUid, poiName,
     * special, lng, lat, poiType, index, and the Parcel constructor must follow it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.record_id);
        dest.writeString(this.poiUid);
        dest.writeString(this.poiName);
        dest.writeValue(this.special);
        dest.writeValue(this.lng);
        dest.writeValue(this.lat);
        dest.writeString(this.poiType);
        dest.writeInt(this.index);
    }

    public NaviCollectInfo() {
    }

    /**
     * Reads fields in exactly the write order; reordering only one side would shift every later
     * field. readValue returns the boxed object or null, which is why each value is cast.
     */
    public NaviCollectInfo(Parcel in) {
        this.record_id = (Long) in.readValue(Long.class.getClassLoader());
        this.poiUid = in.readString();
        this.poiName = in.readString();
        this.special = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.poiType = in.readString();
        this.index = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<NaviCollectInfo> CREATOR = new Creator<NaviCollectInfo>() {
        @Override
        public NaviCollectInfo createFromParcel(Parcel source) {
            return new NaviCollectInfo(source);
        }

        @Override
        public NaviCollectInfo[] newArray(int size) {
            return new NaviCollectInfo[size];
        }
    };
}
