// Stand-in for the Baidu search SDK's PoiInfo (com.baidu.mapapi, not served): one place.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo implements Parcelable {

    public enum POITYPE {POINT, BUS_STATION, BUS_LINE, SUBWAY_STATION, SUBWAY_LINE}

    public String name;
    public String uid;
    public String address;
    public String province;
    public String city;
    public String area;
    public String phoneNum;
    public LatLng location;
    public POITYPE type = POITYPE.POINT;
    public String tag;
    public int distance;
    public PoiDetailInfo poiDetailInfo;

    public PoiInfo() {
    }

    protected PoiInfo(Parcel in) {
        name = in.readString();
        uid = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        phoneNum = in.readString();
        location = in.readParcelable(LatLng.class.getClassLoader());
        type = POITYPE.values()[in.readInt()];
        tag = in.readString();
        distance = in.readInt();
        if (in.readInt() == 1) {
            poiDetailInfo = new PoiDetailInfo(in.readString(), in.readString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uid);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(phoneNum);
        dest.writeParcelable(location, flags);
        dest.writeInt(type == null ? 0 : type.ordinal());
        dest.writeString(tag);
        dest.writeInt(distance);
        dest.writeInt(poiDetailInfo == null ? 0 : 1);
        if (poiDetailInfo != null) {
            dest.writeString(poiDetailInfo.getTag());
            dest.writeString(poiDetailInfo.getType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel source) {
            return new PoiInfo(source);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public POITYPE getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public int getDistance() {
        return distance;
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    public void setPoiDetailInfo(PoiDetailInfo poiDetailInfo) {
        this.poiDetailInfo = poiDetailInfo;
    }

    @Override
    public String toString() {
        return "PoiInfo{name='" + name + "', uid='" + uid + "', address='" + address + "', city='" + city
                + "', area='" + area + "', location=" + location + ", type=" + type + ", tag='" + tag
                + "', distance=" + distance + '}';
    }
}
