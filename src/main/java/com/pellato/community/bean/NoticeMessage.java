/*
 * A notice with type, id, title, content, time and a read flag, passed between Android components
 * as a Parcelable. The read flag is a nullable Boolean, and null counts as read both in isHasRead
 * and when written to a Parcel. Only six fields go into the Parcel, so image, images and
 * message_type_title come back as 0 or null on a copy rebuilt from one.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeMessage implements Parcelable {

    private String create_time;
    public static final Creator<NoticeMessage> CREATOR = new Creator<NoticeMessage>() {
        @Override
        public NoticeMessage createFromParcel(Parcel in) {
            return new NoticeMessage(in);
        }

        @Override
        public NoticeMessage[] newArray(int size) {
            return new NoticeMessage[size];
        }
    };
    /**
     * Can be null, true or false. getHasRead returns it unchanged, while isHasRead resolves null.
     */
    private Boolean hasRead;
    private int image;
    private String images;
    private String message_content;
    private long message_id;
    private String message_title;
    private long message_type_id;
    private String message_type_title;

    public String getCreate_time() {
        return this.create_time;
    }

    public Boolean getHasRead() {
        return this.hasRead;
    }

    public int getImage() {
        return this.image;
    }

    public String getImages() {
        return this.images;
    }

    public String getMessage_content() {
        return this.message_content;
    }

    public long getMessage_id() {
        return this.message_id;
    }

    public String getMessage_title() {
        return this.message_title;
    }

    public long getMessage_type_id() {
        return this.message_type_id;
    }

    public String getMessage_type_title() {
        return this.message_type_title;
    }

    /**
     * Resolves null to true and stores that value, so after the first call getHasRead also returns
     * true instead of null.
     */
    public boolean isHasRead() {
        if (this.hasRead == null) {
            this.hasRead = Boolean.valueOf(true);
        }
        return this.hasRead.booleanValue();
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHasRead(Boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_id(long message_id) {
        this.message_id = message_id;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public void setMessage_type_id(long message_type_id) {
        this.message_type_id = message_type_id;
    }

    public void setMessage_type_title(String message_type_title) {
        this.message_type_title = message_type_title;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes type id, id, title, content and create_time, then the flag. The Parcel constructor
     * must read them in this same sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.message_type_id);
        dest.writeLong(this.message_id);
        dest.writeString(this.message_title);
        dest.writeString(this.message_content);
        dest.writeString(this.create_time);
        // A null flag is written as 1, so it comes back as TRUE after a round trip.
        dest.writeByte((byte) ((this.hasRead == null || this.hasRead.booleanValue()) ? 1 : 0));
    }

    /**
     * Overload for a primitive value. Passing a null literal to setHasRead picks the Boolean
     * version instead, which sets the flag to null.
     */
    public void setHasRead(boolean hasRead) {
        this.hasRead = Boolean.valueOf(hasRead);
    }

    public NoticeMessage(Parcel in) {
        this.message_type_id = in.readLong();
        this.message_id = in.readLong();
        this.message_title = in.readString();
        this.message_content = in.readString();
        this.create_time = in.readString();
        this.hasRead = in.readByte() != 0 ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }
}
