/*
 * Describes one message category with an id, a title, an unread count and a left icon URL, and
 * implements Parcelable so it can travel inside MessageTypeResp. The Parcel constructor reads
 * long, string, long, string in the same order writeToParcel writes them. Three of the fields are
 * declared below the accessors, which Java allows, so they are the same fields the constructor
 * fills.
 */
package com.pellato.base.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageType implements Parcelable {
    private String  left_icon_url;

    /**
     * The order must stay in step with writeToParcel: type id, title, unread count, then icon URL.
     */
    public MessageType(Parcel in) {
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

    /**
     * The unread count is held as a long, so it carries no int range limit.
     */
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

    private long message_type_id;
    private String message_type_title;
    private long no_read_count;

    public static final Creator<MessageType> CREATOR = new Creator<MessageType>() {
        @Override
        public MessageType createFromParcel(Parcel in) {
            return new MessageType(in);
        }

        @Override
        public MessageType[] newArray(int size) {
            return new MessageType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor would put values into the wrong
        // fields on the reading side.
        dest.writeLong(message_type_id);
        dest.writeString(message_type_title);
        dest.writeLong(no_read_count);
        dest.writeString(left_icon_url);
    }
}
