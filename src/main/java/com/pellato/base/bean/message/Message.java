/*
 * Holds one message's id, type id, title, content, creation time, images and scence, and
 * implements Parcelable so it can be passed inside an Android Parcel, for example as an element of
 * MessageListResp. The Parcel constructor and writeToParcel must handle the fields in the same
 * order. A Parcel is a plain sequence of values with no field names, so any mismatch shifts every
 * later field.
 */
package com.pellato.base.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {
    private long message_id;
    private long message_type_id;
    private String  message_title;
    private String  message_content;
    private String create_time;
    private String images;
    private String scence;

    /**
     * Reads two longs and then five strings, the exact order writeToParcel writes them; an added
     * field needs a matching read and write at the same position.
     */
    public Message(Parcel in) {
        message_id = in.readLong();
        message_type_id = in.readLong();
        message_title = in.readString();
        message_content = in.readString();
        create_time = in.readString();
        images = in.readString();
        scence = in.readString();
    }

    public String getCreateTime() {
        return create_time;
    }

    /**
     * Returns the same field as getCreateTime, so either accessor name sees the same value.
     */
    public String getCreate_time() {
        return create_time;
    }

    public String getImages() {
        return images;
    }

    public String getMessageContent() {
        return message_content;
    }

    public long getMessageId() {
        return message_id;
    }

    public String getMessageTitle() {
        return message_title;
    }

    public long getMessage_type_id() {
        return message_type_id;
    }

    public String getScence() {
        return scence;
    }

    public void setCreateTime(String create_time) {
        this.create_time = create_time;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMessageContent(String message_content) {
        this.message_content = message_content;
    }

    public void setMessageId(long message_id) {
        this.message_id = message_id;
    }

    public void setMessageTitle(String message_title) {
        this.message_title = message_title;
    }

    public void setMessage_type_id(long message_type_id) {
        this.message_type_id = message_type_id;
    }

    public void setScence(String scence) {
        this.scence = scence;
    }



    /**
     * Used by Parcel readers such as createTypedArrayList in MessageListResp to rebuild instances
     * and arrays.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here mirrors the constructor's read order: message_id, message_type_id,
        // then title, content, create_time, images, scence.
        dest.writeLong(message_id);
        dest.writeLong(message_type_id);
        dest.writeString(message_title);
        dest.writeString(message_content);
        dest.writeString(create_time);
        dest.writeString(images);
        dest.writeString(scence);
    }
}
