/*
 * Describes one endpoint of a route plan: display text, uid, a `PlanNode` location, two type
 * strings, a source type and a `special` flag. Its `Parcelable` support writes these seven fields
 * in a fixed order, and the `Parcel` constructor reads them back in that same order. Equality
 * looks only at source type, text and uid.
 */
package com.pellato.navigation.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.search.route.PlanNode;

import unnamed.EqualsUtil;

public class RoutePlanNodeInfo implements Parcelable {

    private String text;
    /**
     * This field is public, so it can also be changed directly, outside `setUid`.
     */
    public String uid;
    /**
     * No constructor argument sets this, so it is 0 unless `setSpecial` is called or the value is
     * read from a parcel.
     */
    private int special;
    private PlanNode planNode;
    private String type;
    private String poiInfoType;
    private int sourceType;

    public RoutePlanNodeInfo(String text, String uid, PlanNode planNode, String type, String poiInfoType, int sourceType) {
        this.text = text;
        this.uid = uid;
        this.planNode = planNode;
        this.type = type;
        this.poiInfoType = poiInfoType;
        this.sourceType = sourceType;
    }

    /**
     * Only `sourceType`, `text` and `uid` are compared. Two nodes with the same name and uid but
     * different `PlanNode` locations or type strings count as equal. The int `sourceType` is boxed
     * to pass into `equalObject`.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoutePlanNodeInfo that = (RoutePlanNodeInfo) o;

        return EqualsUtil.equalObject(sourceType, that.sourceType) &&
                EqualsUtil.equalObject(text, that.text) &&
                EqualsUtil.equalObject(uid, that.uid);
    }

    public PlanNode getPlanNode() {
        return planNode;
    }

    public String getPoiInfoType() {
        return poiInfoType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getSpecial() {
        return special;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Only the text is checked. A null or empty text fails, while a missing uid or `PlanNode` does
     * not.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }

    public void setPlanNode(PlanNode planNode) {
        this.planNode = planNode;
    }

    public void setPoiInfoType(String poiInfoType) {
        this.poiInfoType = poiInfoType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves out `type` and `special`.
     */
    @Override
    public String toString() {
        return "RoutePlanNodeInfo{" +
                "text='" + text + '\'' +
                ", uid='" + uid + '\'' +
                ", planNode=" + planNode +
                ", poiInfoType='" + poiInfoType + '\'' +
                ", sourceType=" + sourceType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is text, uid, planNode, type, poiInfoType, special, sourceType. If you add
     * or reorder a field, change the `Parcel` constructor the same way, or values will be read
     * into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.uid);
        dest.writeParcelable(this.planNode, flags);
        dest.writeString(this.type);
        dest.writeString(this.poiInfoType);
        dest.writeInt(this.special);
        dest.writeInt(this.sourceType);
    }

    public RoutePlanNodeInfo(Parcel in) {
        this.text = in.readString();
        this.uid = in.readString();
        // `PlanNode`'s class loader is passed so the nested parcelable can be unmarshalled.
        this.planNode = in.readParcelable(PlanNode.class.getClassLoader());
        this.type = in.readString();
        this.poiInfoType = in.readString();
        this.special = in.readInt();
        this.sourceType = in.readInt();
    }

    public static final Parcelable.Creator<RoutePlanNodeInfo> CREATOR = new Parcelable.Creator<RoutePlanNodeInfo>() {
        @Override
        public RoutePlanNodeInfo createFromParcel(Parcel source) {
            return new RoutePlanNodeInfo(source);
        }

        @Override
        public RoutePlanNodeInfo[] newArray(int size) {
            return new RoutePlanNodeInfo[size];
        }
    };
}
