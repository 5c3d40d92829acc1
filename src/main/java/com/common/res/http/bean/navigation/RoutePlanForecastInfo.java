/*
 * Holds one forecast entry (count, time, plate number, fbt and distance) as nullable boxed values
 * that Android can pass between components in a Parcel. The Parcel constructor must read fields in
 * the same order writeToParcel writes them: count, time, plateNumber, fbt, distance. CREATOR is
 * the static hook Android uses to rebuild instances from that stream.
 */
package com.common.res.http.bean.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutePlanForecastInfo implements Parcelable {
    /**
     * 数量
     */
    private Integer count;

    /**
     * 预测时间
     */
    private Integer time;

    /**
     * 车牌号
     */
    private String plateNumber;

    private String fbt;

    /**
     * 距离
     */
    private Long distance;


    public RoutePlanForecastInfo() {}

    public Integer getCount() {
        return count;
    }

    public Long getDistance() {
        return distance;
    }

    public String getFbt() {
        return fbt;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Integer getTime() {
        return time;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public void setFbt(String fbt) {
        this.fbt = fbt;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed numbers so that a null is written as its own tag and
        // comes back as null instead of failing on unboxing.
        dest.writeValue(this.count);
        dest.writeValue(this.time);
        dest.writeString(this.plateNumber);
        dest.writeString(this.fbt);
        dest.writeValue(this.distance);
    }

    public RoutePlanForecastInfo(Parcel in) {
        // Reads mirror the write order exactly; swapping two reads would, for example, put the
        // time value into count. Each cast relies on readValue returning the boxed type that was
        // written.
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plateNumber = in.readString();
        this.fbt = in.readString();
        this.distance = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to recreate the object; newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<RoutePlanForecastInfo> CREATOR = new Creator<RoutePlanForecastInfo>() {
        @Override
        public RoutePlanForecastInfo createFromParcel(Parcel source) {
            return new RoutePlanForecastInfo(source);
        }

        @Override
        public RoutePlanForecastInfo[] newArray(int size) {
            return new RoutePlanForecastInfo[size];
        }
    };

}
