/*
 * Holds the id and text of a parent comment and passes them through a Parcel. It writes a long and
 * then a string, and reads them back in that same order.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentCommentinfo implements Parcelable {

    private long comment_id;
    private String comment_content;

    /**
     * This is the only constructor, so instances are built from a Parcel through CREATOR. The read
     * order here must match writeToParcel.
     */
    public ParentCommentinfo(Parcel in) {
        comment_id = in.readLong();
        comment_content = in.readString();
    }


    public String getCommentContent() {
        return comment_content;
    }

    public long getCommentId() {
        return comment_id;
    }

    public void setCommentContent(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCommentId(long comment_id) {
        this.comment_id = comment_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.comment_id);
        dest.writeString(this.comment_content);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR lets Android rebuild this type from a Parcel, for example when it is nested in
     * another Parcelable.
     */
    public static final Parcelable.Creator<ParentCommentinfo> CREATOR = new Parcelable
            .Creator<ParentCommentinfo>() {
        @Override
        public ParentCommentinfo createFromParcel(Parcel source) {
            return new ParentCommentinfo(source);
        }

        @Override
        public ParentCommentinfo[] newArray(int size) {
            return new ParentCommentinfo[size];
        }
    };
}
