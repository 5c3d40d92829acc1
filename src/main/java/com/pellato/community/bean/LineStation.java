/*
 * Describes one station: its own id, the lineId it belongs to and its name, passed between
 * components as a Parcelable. Its only constructor reads from a Parcel.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LineStation implements Parcelable {
    /**
     * Parcel calls such as createTypedArrayList use this creator to rebuild instances and arrays
     * of this type.
     */
    public static final Parcelable.Creator<LineStation> CREATOR = new Parcelable.Creator<LineStation>() {
        @Override
        public LineStation createFromParcel(Parcel in) {
            return new LineStation(in);
        }

        @Override
        public LineStation[] newArray(int size) {
            return new LineStation[size];
        }
    };
    private long id;
    private long lineId;
    private String stationName;

    public long getId() {
        return this.id;
    }

    public long getLineId() {
        return this.lineId;
    }

    public String getStationName() {
        return this.stationName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, lineId and stationName in that sequence. The Parcel constructor reads them back
     * in the same sequence, so the two must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.lineId);
        dest.writeString(this.stationName);
    }

    public LineStation(Parcel in) {
        this.id = in.readLong();
        this.lineId = in.readLong();
        this.stationName = in.readString();
    }
}
