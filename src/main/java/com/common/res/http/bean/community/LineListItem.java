/*
 * Describes one line for list display (stations, operating times, fare, operator, tags, follow
 * state and an attached evaluation) and can be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel handle thirteen fields in one fixed order. tagIds,
 * evaluate and lineState are not written, so after a parcel round trip they hold null, null and 0.
 * LineEvaluate nests this class through writeParcelable, so any change to this layout also changes
 * that parcel.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LineListItem implements Parcelable
{
    /**
     * Rebuilds items through the Parcel constructor. LineListResp hands this CREATOR to
     * createTypedArrayList to read whole lists.
     */
    public static final Parcelable.Creator<LineListItem> CREATOR = new Parcelable.Creator<LineListItem>()
    {
        @Override
        public LineListItem createFromParcel(Parcel source) {
            return new LineListItem(source);
        }

        @Override
        public LineListItem[] newArray(int size) {
            return new LineListItem[size];
        }
    };

    private long lineId;// 线路id
    private String lineNo;// 线路名称
    private int score;// 评分
    private String type;// 类型
    private String busCompany;// 运营公司
    private String price;// 票价
    private String operationTime;// 运营时间（首末班车时间）
    private String backOperationTime;// 反向运营时间（首末班车时间）
    private String departureStation;// 起点站
    private String terminateStation;// 终点站
    private String departureInterval;// 发车间隔
    private String serviceSchool;// 可服务学校
    /**
     * Not parceled; getTagIds replaces null with a stored empty list.
     */
    private ArrayList<Long> tagIds;// 标签id
    /**
     * Not parceled, so an item read back from a parcel has no evaluation, and lineState below
     * reads back as 0 for the same reason.
     */
    private LineEvaluate evaluate;
    private int lineState;
    private boolean hasFollow;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with hasFollow between
     * departureInterval and serviceSchool. Adding or moving a field on one side only would shift
     * every later read.
     */
    public LineListItem(Parcel in) {
        lineId = in.readLong();
        lineNo = in.readString();
        score = in.readInt();
        type = in.readString();
        busCompany = in.readString();
        price = in.readString();
        operationTime = in.readString();
        backOperationTime = in.readString();
        departureStation = in.readString();
        terminateStation = in.readString();
        departureInterval = in.readString();
        // One byte, 1 or 0; any non-zero value reads as true.
        hasFollow = in.readByte() != 0;
        serviceSchool = in.readString();
    }

    public String getBackOperationTime() {
        return backOperationTime;
    }

    public String getBusCompany() {
        return busCompany;
    }

    public String getDepartureInterval() {
        return departureInterval;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public LineEvaluate getEvaluate() {
        return evaluate;
    }

    public long getLineId() {
        return lineId;
    }

    public String getLineNo() {
        return lineNo;
    }

    public int getLineState() {
        return lineState;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public String getServiceSchool() {
        return serviceSchool;
    }

    /**
     * On the first call with no list set, stores an empty list. The returned list is the live
     * field, so additions made through it are kept.
     */
    public ArrayList<Long> getTagIds() {
        if(tagIds == null){
            tagIds = new ArrayList<>();
        }
        return tagIds;
    }

    public String getTerminateStation() {
        return terminateStation;
    }

    public String getType() {
        return type;
    }

    public boolean isHasFollow() {
        return hasFollow;
    }

    public void setBackOperationTime(String backOperationTime) {
        this.backOperationTime = backOperationTime;
    }

    public void setBusCompany(String busCompany) {
        this.busCompany = busCompany;
    }

    public void setDepartureInterval(String departureInterval) {
        this.departureInterval = departureInterval;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setEvaluate(LineEvaluate evaluate) {
        this.evaluate = evaluate;
    }

    public void setHasFollow(boolean hasFollow) {
        this.hasFollow = hasFollow;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setServiceSchool(String serviceSchool) {
        this.serviceSchool = serviceSchool;
    }

    public void setTagIds(ArrayList<Long> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTerminateStation(String terminateStation) {
        this.terminateStation = terminateStation;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(lineId);
        dest.writeString(lineNo);
        dest.writeInt(score);
        dest.writeString(type);
        dest.writeString(busCompany);
        dest.writeString(price);
        dest.writeString(operationTime);
        dest.writeString(backOperationTime);
        dest.writeString(departureStation);
        dest.writeString(terminateStation);
        dest.writeString(departureInterval);
        dest.writeByte((byte) (hasFollow ? 1 : 0));
        dest.writeString(serviceSchool);
    }
}
