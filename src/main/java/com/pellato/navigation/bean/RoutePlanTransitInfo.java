/*
 * Wraps one transit route line together with an index and optional realtime info, so it can be
 * passed between Android components as a `Parcelable`. Writing and reading use the same
 * three-field order: route line, index, realtime info.
 */
package com.pellato.navigation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.common.res.http.bean.navigation.RoutePlanRealtimeInfo;

/**
 * usage: 导航返回的公共交通线路信息
 */
public class RoutePlanTransitInfo implements Parcelable {
    /**
     * Stays null when the two-argument constructor is used. `writeParcelable` records the null,
     * and `readParcelable` returns null for it on the other side.
     */
    private RoutePlanRealtimeInfo routePlanRealtimeInfo;

    private MassTransitRouteLine transitRouteLine;

    /**
     * Carried unchanged through construction, setters and parcelling. This class never reads its
     * value.
     */
    private int index;

    public RoutePlanTransitInfo(MassTransitRouteLine transitRouteLine, int index, RoutePlanRealtimeInfo routePlanRealtimeInfo) {
        this.transitRouteLine = transitRouteLine;
        this.index = index;
        this.routePlanRealtimeInfo = routePlanRealtimeInfo;
    }

    public int getIndex() {
        return index;
    }

    public RoutePlanRealtimeInfo getRoutePlanRealtimeInfo() {
        return routePlanRealtimeInfo;
    }

    public MassTransitRouteLine getTransitRouteLine() {
        return transitRouteLine;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRoutePlanRealtimeInfo(RoutePlanRealtimeInfo routePlanRealtimeInfo) {
        this.routePlanRealtimeInfo = routePlanRealtimeInfo;
    }

    public void setTransitRouteLine(MassTransitRouteLine transitRouteLine) {
        this.transitRouteLine = transitRouteLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the `Parcel` constructor below: route line, then index, then
     * realtime info.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.transitRouteLine, flags);
        dest.writeInt(this.index);
        dest.writeParcelable(this.routePlanRealtimeInfo, flags);
    }

    /**
     * Leaves `routePlanRealtimeInfo` null.
     */
    public RoutePlanTransitInfo(MassTransitRouteLine transitRouteLine, int index) {
        this.transitRouteLine = transitRouteLine;
        this.index = index;
    }

    public RoutePlanTransitInfo(Parcel in) {
        // Each nested parcelable is read with its own class's loader so its `CREATOR` can be
        // found.
        this.transitRouteLine = in.readParcelable(MassTransitRouteLine.class.getClassLoader());
        this.index = in.readInt();
        this.routePlanRealtimeInfo = in.readParcelable(RoutePlanRealtimeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoutePlanTransitInfo> CREATOR = new Parcelable.Creator<RoutePlanTransitInfo>() {
        @Override
        public RoutePlanTransitInfo createFromParcel(Parcel source) {
            return new RoutePlanTransitInfo(source);
        }

        @Override
        public RoutePlanTransitInfo[] newArray(int size) {
            return new RoutePlanTransitInfo[size];
        }
    };
}
