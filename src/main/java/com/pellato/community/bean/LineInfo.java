/*
 * Holds one bus line's details plus the user's rating, and passes them between Android components
 * as a Parcelable. Ratings exist in two forms. score_contents is a raw JSON array string, and
 * scoreContents is the list of Score objects that getScoreContents builds from it on first use and
 * then caches. writeToParcel and the Parcel constructor must handle fields in exactly the same
 * sequence, because a Parcel carries no field names.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineInfo implements Parcelable {

    private String backOperationTime;
    private String bus_company;
    private String departure_station;
    private boolean didScored;
    private boolean firstVisibility;
    private long line_id;
    private String line_no;
    private String operation_time;
    private String plate_no;
    private long price;
    private String riding_time;
    private int score;//我的评价
    /**
     * Raw JSON array text that getScoreContents parses; the parsed result is kept separately in
     * scoreContents.
     */
    private String score_contents;
    /**
     * Null means not parsed yet. Once set, getScoreContents returns it as is and does not reparse
     * score_contents, even if setScore_contents later changes the text.
     */
    private ArrayList<Score> scoreContents;
    private String terminate_station;
    public static final Parcelable.Creator<LineInfo> CREATOR = new Parcelable.Creator<LineInfo>() {
        @Override
        public LineInfo createFromParcel(Parcel in) {
            return new LineInfo(in);
        }

        @Override
        public LineInfo[] newArray(int size) {
            return new LineInfo[size];
        }
    };

    public String getBackOperationTime() {
        return this.backOperationTime;
    }

    public String getBusCompany() {
        return this.bus_company;
    }

    public String getDepartureStation() {
        return this.departure_station;
    }

    public long getLineId() {
        return this.line_id;
    }

    public String getLineNo() {
        return this.line_no;
    }

    public String getOperationTime() {
        return this.operation_time;
    }

    public String getPlateNo() {
        return this.plate_no;
    }

    public long getPrice() {
        return this.price;
    }

    public String getRidingTime() {
        return this.riding_time;
    }

    public int getScore() {
        return this.score;
    }

    /**
     * Builds the list only once. On the first call with a null cache it parses score_contents,
     * stores the result and returns it. Later calls return that same instance, so changes a caller
     * makes to it persist.
     */
    public ArrayList<Score> getScoreContents() {
        if (this.scoreContents == null) {
            this.scoreContents = new ArrayList<>();
            // Null or empty text leaves the cache as an empty list rather than null.
            if (!TextUtils.isEmpty(getScore_contents())) {
                try {
                    JSONArray ja = new JSONArray(getScore_contents());
                    for (int i = 0; i < ja.length(); i++) {
                        // Each array element must be a JSON object. It is turned back into text
                        // and mapped onto Score by Gson, so "[{..},{..}]" yields two Score
                        // entries.
                        Score score = new Gson().fromJson(((JSONObject) ja.get(i)).toString(), Score.class);
                        this.scoreContents.add(score);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return this.scoreContents;
    }

    public String getScore_contents() {
        return this.score_contents;
    }

    public String getTerminateStation() {
        return this.terminate_station;
    }

    public boolean isDidScored() {
        return this.didScored;
    }

    public boolean isFirstVisibility() {
        return this.firstVisibility;
    }

    public void setBackOperationTime(String backOperationTime) {
        this.backOperationTime = backOperationTime;
    }

    public void setBusCompany(String bus_company) {
        this.bus_company = bus_company;
    }

    public void setDepartureStation(String departure_station) {
        this.departure_station = departure_station;
    }

    public void setDidScored(boolean didScored) {
        this.didScored = didScored;
    }

    public void setFirstVisibility(boolean firstVisibility) {
        this.firstVisibility = firstVisibility;
    }

    public void setLineId(long line_id) {
        this.line_id = line_id;
    }

    public void setLineNo(String line_no) {
        this.line_no = line_no;
    }

    public void setOperationTime(String operation_time) {
        this.operation_time = operation_time;
    }

    public void setPlateNo(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRidingTime(String riding_time) {
        this.riding_time = riding_time;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreContents(ArrayList<Score> scoreContents) {
        this.scoreContents = scoreContents;
    }

    public void setScore_contents(String score_contents) {
        this.score_contents = score_contents;
    }

    public void setTerminateStation(String terminate_station) {
        this.terminate_station = terminate_station;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This sequence is the wire format: firstVisibility, line_id, line_no, plate_no, bus_company,
     * price, operation_time, departure_station, terminate_station, score, score_contents,
     * scoreContents, riding_time, didScored, backOperationTime. A new field must take the same
     * slot in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as one byte, 1 for true and 0 for false; on reading, any non-zero
        // byte means true.
        dest.writeByte((byte) (this.firstVisibility ? 1 : 0));
        dest.writeLong(this.line_id);
        dest.writeString(this.line_no);
        dest.writeString(this.plate_no);
        dest.writeString(this.bus_company);
        dest.writeLong(this.price);
        dest.writeString(this.operation_time);
        dest.writeString(this.departure_station);
        dest.writeString(this.terminate_station);
        dest.writeInt(this.score);
        dest.writeString(this.score_contents);
        // A null list is written as a null marker and read back as null, so on the copy
        // getScoreContents parses score_contents afresh.
        dest.writeTypedList(this.scoreContents);
        dest.writeString(this.riding_time);
        dest.writeByte((byte) (this.didScored ? 1 : 0));
        dest.writeString(this.backOperationTime);
    }

    /**
     * Leaves every field at its Java default: null strings, 0 numbers and false flags.
     */
    public LineInfo() {}

    public LineInfo(Parcel in) {
        boolean didScoredValue;
        this.firstVisibility = in.readByte() != 0;
        this.line_id = in.readLong();
        this.line_no = in.readString();
        this.plate_no = in.readString();
        this.bus_company = in.readString();
        this.price = in.readLong();
        this.operation_time = in.readString();
        this.departure_station = in.readString();
        this.terminate_station = in.readString();
        this.score = in.readInt();
        this.score_contents = in.readString();
        // Score.CREATOR rebuilds each entry, so Score's own write and read must also follow a
        // matching sequence.
        this.scoreContents = in.createTypedArrayList(Score.CREATOR);
        this.riding_time = in.readString();
        if (in.readByte() != 0) {
            didScoredValue = true;
        } else {
            didScoredValue = false;
        }
        this.didScored = didScoredValue;
        this.backOperationTime = in.readString();
    }
}
