/*
 * Station detail response with a station id, a name, a line count and a list of NearbyLineInfo
 * lines. It is also Parcelable, so it can be handed between Android components. writeToParcel and
 * the Parcel constructor must agree on field order, and the line list relies on
 * NearbyLineInfo.CREATOR to rebuild each element.
 */
package com.common.res.http.bean.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.NearbyLineInfo;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;

import java.util.ArrayList;

public class NaviStationResp extends NoBase64BaseResponseEntity implements Parcelable {

    private String jtStationId;

    private String jtStationName;

    /**
     * Stored separately and not derived from the list size, so lineNum and the number of entries
     * in stationDataList can differ.
     */
    private Integer lineNum;

    private ArrayList<NearbyLineInfo> stationDataList;


    /**
     * 获取车行站点ID
     */
    public String getJtStationId() {
        return jtStationId;
    }

    /**
     * 获取车行站点名称
     */
    public String getJtStationName() {
        return jtStationName;
    }

    /**
     * 站点线路数
     */
    public Integer getLineNum() {
        return lineNum;
    }

    /**
     * 获取车行站点线路集合
     */
    public ArrayList<NearbyLineInfo> getStationDataList() {
        // Replaces a null list with an empty one and keeps it, so repeated calls return the same
        // list.
        if (stationDataList == null) {
            stationDataList = new ArrayList<>();
        }
        return stationDataList;
    }

    public void setJtStationId(String jtStationId) {
        this.jtStationId = jtStationId;
    }

    public void setJtStationName(String jtStationName) {
        this.jtStationName = jtStationName;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public void setStationDataList(ArrayList<NearbyLineInfo> stationDataList) {
        this.stationDataList = stationDataList;
    }

    @Override
    public String toString() {
        return "NaviStationResp{" +
                "jtStationId='" + jtStationId + '\'' +
                ", jtStationName='" + jtStationName + '\'' +
                ", lineNum=" + lineNum +
                ", stationDataList=" + stationDataList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is id, name, lineNum, list. lineNum uses writeValue to keep a null, and
     * writeTypedList writes a marker when the list is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jtStationId);
        dest.writeString(this.jtStationName);
        dest.writeValue(this.lineNum);
        dest.writeTypedList(this.stationDataList);
    }

    public NaviStationResp() {
    }

    /**
     * Reads back in the same order. A list written as null comes back null, and getStationDataList
     * later turns that into an empty list.
     */
    public NaviStationResp(Parcel in) {
        this.jtStationId = in.readString();
        this.jtStationName = in.readString();
        this.lineNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stationDataList = in.createTypedArrayList(NearbyLineInfo.CREATOR);
    }

    /**
     * Static CREATOR that Android uses to recreate this response, or an array of them, from a
     * Parcel.
     */
    public static final Creator<NaviStationResp> CREATOR = new Creator<NaviStationResp>() {
        @Override
        public NaviStationResp createFromParcel(Parcel source) {
            return new NaviStationResp(source);
        }

        @Override
        public NaviStationResp[] newArray(int size) {
            return new NaviStationResp[size];
        }
    };
}
