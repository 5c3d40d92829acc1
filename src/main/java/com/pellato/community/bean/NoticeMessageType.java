/*
 * Holds one notice category (an id, a title, an unread count and an icon URL) and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the four fields in the same order: long, string, long, string. CREATOR builds instances from a
 * Parcel through that constructor, and NoticeMessageTypeResp uses it to unpack its list.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeMessageType implements Parcelable {

    private long message_type_id;
    private String message_type_title;
    private long no_read_count;
    private String left_icon_url;

    /**
     * This is the only constructor, so every instance comes from a Parcel via CREATOR. Reading any
     * field out of order would shift every later value.
     */
    public NoticeMessageType(Parcel in) {
        message_type_id = in.readLong();
        message_type_title = in.readString();
        no_read_count = in.readLong();
        left_icon_url = in.readString();
    }

    public String getLeftIconUrl() {
        return left_icon_url;
    }

    public long getMessageTypeId() {
        return message_type_id;
    }

    public String getMessageTypeTitle() {
        return message_type_title;
    }

    public long getNoReadCount() {
        return no_read_count;
    }

    public void setLeftIconUrl(String left_icon_url) {
        this.left_icon_url = left_icon_url;
    }

    public void setMessageTypeId(long message_type_id) {
        this.message_type_id = message_type_id;
    }

    public void setMessageTypeTitle(String message_type_title) {
        this.message_type_title = message_type_title;
    }

    public void setNoReadCount(long no_read_count) {
        this.no_read_count = no_read_count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.message_type_id);
        dest.writeString(this.message_type_title);
        dest.writeLong(this.no_read_count);
        dest.writeString(this.left_icon_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires CREATOR. newArray only allocates an array filled with
     * nulls.
     */
    public static final Parcelable.Creator<NoticeMessageType> CREATOR = new Parcelable
            .Creator<NoticeMessageType>() {
        @Override
        public NoticeMessageType createFromParcel(Parcel source) {
            return new NoticeMessageType(source);
        }

        @Override
        public NoticeMessageType[] newArray(int size) {
            return new NoticeMessageType[size];
        }
    };
}
