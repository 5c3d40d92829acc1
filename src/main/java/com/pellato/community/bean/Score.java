/*
 * Single named score item that can be passed in a Parcel. Fields are written and read back in the
 * order name, then score.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 线路评价的一项评分：name 为评分项，score 为分值
 */
public class Score implements Parcelable {
    private String name;
    private int score;

    public Score() {
    }

    /**
     * This constructor is used only by CREATOR and reads the fields in the same order
     * writeToParcel wrote them.
     */
    protected Score(Parcel in) {
        this.name = in.readString();
        this.score = in.readInt();
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序须与 Parcel 构造方法一致
        dest.writeString(this.name);
        dest.writeInt(this.score);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild Score objects and
     * arrays from a Parcel.
     */
    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel source) {
            return new Score(source);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };
}
