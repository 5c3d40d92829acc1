// Stand-in for the Baidu search SDK's PlanNode (com.baidu.mapapi, not served): a route's start or
// end, given as a point or as a place name in a city.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class PlanNode implements Parcelable {
    private final LatLng location;
    private final String city;
    private final String name;

    private PlanNode(LatLng location, String city, String name) {
        this.location = location;
        this.city = city;
        this.name = name;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null, null);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String name) {
        return new PlanNode(null, city, name);
    }

    public LatLng getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    protected PlanNode(Parcel in) {
        this.location = in.readParcelable(LatLng.class.getClassLoader());
        this.city = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(location, flags);
        dest.writeString(city);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanNode> CREATOR = new Creator<PlanNode>() {
        @Override
        public PlanNode createFromParcel(Parcel source) {
            return new PlanNode(source);
        }

        @Override
        public PlanNode[] newArray(int size) {
            return new PlanNode[size];
        }
    };

    @Override
    public String toString() {
        return "PlanNode{location=" + location + ", city='" + city + "', name='" + name + "'}";
    }
}
