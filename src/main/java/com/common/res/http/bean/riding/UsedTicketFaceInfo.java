/*
 * Describes a used ticket together with its buyer, sender and from-user, each with a name and an
 * avatar, plus expiry, consume and send times. It is Parcelable. Because send_user_id and
 * from_user_id are boxed Long values that may be null, writeToParcel writes a marker byte before
 * each one, and the Parcel constructor checks that byte before reading the long. Both methods must
 * keep the same field order for a round trip to restore every value.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only a Parcel constructor is declared, so the compiler supplies no no-arg constructor and
 * instances are built from a parcel.
 */
public class UsedTicketFaceInfo implements Parcelable {
    private long ticket_id;
    private long face_id;
    private String face_url;
    private long buyer_id;
    private String buyer_name;
    private String expire_time;
    private String consume_time;
    private String send_time;
    /**
     * A boxed Long, so an absent id can be held as null, unlike the primitive ids above, which
     * default to 0.
     */
    private Long send_user_id;
    private String send_user_name;
    private Long from_user_id;
    private String from_user_name;
    private String buyer_avatar;//头像
    private String send_user_avatar;
    private String from_user_avtar;

    public long getTicket_id() {
        return ticket_id;
    }

    public long getFace_id() {
        return face_id;
    }

    public String getFace_url() {
        return face_url;
    }

    public long getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getConsume_time() {
        return consume_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public Long getSend_user_id() {
        return send_user_id;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public Long getFrom_user_id() {
        return from_user_id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public String getBuyer_avatar() {
        return buyer_avatar;
    }

    public String getSend_user_avatar() {
        return send_user_avatar;
    }

    public String getFrom_user_avtar() {
        return from_user_avtar;
    }

    public void setTicket_id(long ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setFace_id(long face_id) {
        this.face_id = face_id;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setConsume_time(String consume_time) {
        this.consume_time = consume_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setSend_user_id(Long send_user_id) {
        this.send_user_id = send_user_id;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public void setFrom_user_id(Long from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setBuyer_avatar(String buyer_avatar) {
        this.buyer_avatar = buyer_avatar;
    }

    public void setSend_user_avatar(String send_user_avatar) {
        this.send_user_avatar = send_user_avatar;
    }

    public void setFrom_user_avtar(String from_user_avtar) {
        this.from_user_avtar = from_user_avtar;
    }

    /**
     * Returns 0 because no file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.ticket_id);
        dest.writeLong(this.face_id);
        dest.writeString(this.face_url);
        dest.writeLong(this.buyer_id);
        dest.writeString(this.buyer_name);
        dest.writeString(this.expire_time);
        dest.writeString(this.consume_time);
        dest.writeString(this.send_time);
        // Parcel.writeLong takes a primitive long, so passing a null Long would throw
        // NullPointerException on unboxing. Byte 0 records null, and byte 1 is followed by the
        // value.
        if (this.send_user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.send_user_id);
        }
        dest.writeString(this.send_user_name);
        // from_user_id uses the same presence-marker scheme and sits after send_user_name in the
        // layout.
        if (this.from_user_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.from_user_id);
        }
        dest.writeString(this.from_user_name);
        dest.writeString(this.buyer_avatar);
        dest.writeString(this.send_user_avatar);
        dest.writeString(this.from_user_avtar);
    }

    /**
     * Reads in the exact write order. For example, if send_user_id was 42, the parcel holds byte 1
     * then 42, so the reader sees a non-zero marker and reads the long. A null id leaves only byte
     * 0, and the next read is send_user_name.
     */
    public UsedTicketFaceInfo(Parcel in) {
        this.ticket_id = in.readLong();
        this.face_id = in.readLong();
        this.face_url = in.readString();
        this.buyer_id = in.readLong();
        this.buyer_name = in.readString();
        this.expire_time = in.readString();
        this.consume_time = in.readString();
        this.send_time = in.readString();
        // Any non-zero marker means a long follows; reading a long when the marker was 0 would
        // consume the next string's data instead.
        if (in.readByte() == 0) {
            this.send_user_id = null;
        } else {
            this.send_user_id = in.readLong();
        }
        this.send_user_name = in.readString();
        if (in.readByte() == 0) {
            this.from_user_id = null;
        } else {
            this.from_user_id = in.readLong();
        }
        this.from_user_name = in.readString();
        this.buyer_avatar = in.readString();
        this.send_user_avatar = in.readString();
        this.from_user_avtar = in.readString();
    }

    /**
     * The static CREATOR Android uses to rebuild instances and arrays; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<UsedTicketFaceInfo> CREATOR = new Parcelable.Creator<UsedTicketFaceInfo>() {
        @Override
        public UsedTicketFaceInfo createFromParcel(Parcel source) {
            return new UsedTicketFaceInfo(source);
        }

        @Override
        public UsedTicketFaceInfo[] newArray(int size) {
            return new UsedTicketFaceInfo[size];
        }
    };
}
