/*
 * Holds one reply and carries it between components as a Parcelable. Its fields are an id, text
 * and time, the publishing user and the user replied to, a fabulous count and flag, and an
 * is_delete value. The Parcel constructor and writeToParcel handle the eight fields in one order
 * that both must keep. The no-arg constructor also allows building a reply through the setters.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

public class Reply implements Parcelable {

    private long comment_id;
    private String comment_content;
    private String create_time;
    private PublishUserInfo publish_userinfo;
    private PublishUserInfo reply_userinfo;
    private long fabulous_count;
    /**
     * A boolean here, unlike the string has_fabulous in Post; it is parceled as a single byte.
     */
    private boolean has_fabulous;
    /**
     * Starts at 1 for objects made by the no-arg constructor. The Parcel constructor overwrites it
     * with the parceled value.
     */
    private int is_delete = 1;

    public Reply(Parcel in) {
        comment_id = in.readLong();
        comment_content = in.readString();
        create_time = in.readString();
        // Each nested user is read with the PublishUserInfo class loader, and either may come back
        // null if null was written.
        publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        reply_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        fabulous_count = in.readLong();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        has_fabulous = in.readByte() != 0;
        is_delete = in.readInt();
    }

    public String getComment_content() {
        return comment_content;
    }

    public long getComment_id() {
        return comment_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getFabulous_count() {
        return fabulous_count;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public PublishUserInfo getPublish_userinfo() {
        return publish_userinfo;
    }

    public PublishUserInfo getReply_userinfo() {
        return reply_userinfo;
    }

    public boolean isHas_fabulous() {
        return has_fabulous;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFabulous_count(long fabulous_count) {
        this.fabulous_count = fabulous_count;
    }

    public void setHas_fabulous(boolean has_fabulous) {
        this.has_fabulous = has_fabulous;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setPublish_userinfo(PublishUserInfo publish_userinfo) {
        this.publish_userinfo = publish_userinfo;
    }

    public void setReply_userinfo(PublishUserInfo reply_userinfo) {
        this.reply_userinfo = reply_userinfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.comment_id);
        dest.writeString(this.comment_content);
        dest.writeString(this.create_time);
        dest.writeParcelable(this.publish_userinfo, flags);
        dest.writeParcelable(this.reply_userinfo, flags);
        dest.writeLong(this.fabulous_count);
        // The flag is stored as byte 1 or 0 and read back by the byte check in the Parcel
        // constructor.
        dest.writeByte(this.has_fabulous ? (byte) 1 : (byte) 0);
        dest.writeInt(this.is_delete);
    }

    /**
     * Leaves every field at its default except is_delete, which starts at 1.
     */
    public Reply() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Reply> CREATOR = new Parcelable
            .Creator<Reply>() {
        @Override
        public Reply createFromParcel(Parcel source) {
            return new Reply(source);
        }

        @Override
        public Reply[] newArray(int size) {
            return new Reply[size];
        }
    };
}
