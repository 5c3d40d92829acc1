/*
 * Holds one issued ticket record: ticket and face ids, ticket number, face name, image and amount,
 * buyer id and name, a message, pull, expire and consume times, a status string and an avatar
 * string. The accessors just store and return values. The Parcel constructor and writeToParcel
 * move the parcelled values in one matching order, with the three ids as longs and face_fee as an
 * int.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券
 **/
public class TicketFaceInfo_N implements Parcelable {
    /**
     * Ids are longs here, while TicketInfoDefine keeps the same-named ids as strings, so moving
     * data between the two needs a parse or format step.
     */
    private long ticket_id;
    private long face_id;
    private String ticket_number;
    private String face_name;
    private String face_url;
    private int face_fee;
    private long buyer_id;
    private String buyer_name;
    private String words;
    /**
     * Times stay as raw strings; the class never parses or compares them.
     */
    private String pull_time;
    private String expire_time;
    /**
     * Status is a free string, and this class declares no constants for its values.
     */
    private String ticket_status;
    private String avatar;
    private String consume_time;

    public String getAvatar() {
        return avatar;
    }

    public long getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getConsume_time() {
        return consume_time;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getFace_fee() {
        return face_fee;
    }

    public long getFace_id() {
        return face_id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getPull_time() {
        return pull_time;
    }

    public long getTicket_id() {
        return ticket_id;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getTicket_status() {
        return ticket_status;
    }

    public String getWords() {
        return words;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setConsume_time(String consume_time) {
        this.consume_time = consume_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFace_fee(int face_fee) {
        this.face_fee = face_fee;
    }

    public void setFace_id(long face_id) {
        this.face_id = face_id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setPull_time(String pull_time) {
        this.pull_time = pull_time;
    }

    public void setTicket_id(long ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Each call reads the next value of its stated type, so the readLong, readString and readInt
     * calls must follow writeToParcel exactly. Reading face_fee with readLong, for instance, would
     * shift every later read.
     */
    public TicketFaceInfo_N(Parcel in) {
        ticket_id = in.readLong();
        face_id = in.readLong();
        ticket_number = in.readString();
        face_name = in.readString();
        face_url = in.readString();
        face_fee = in.readInt();
        buyer_id = in.readLong();
        buyer_name = in.readString();
        words = in.readString();
        pull_time = in.readString();
        expire_time = in.readString();
        ticket_status = in.readString();
        consume_time = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<TicketFaceInfo_N> CREATOR = new Creator<TicketFaceInfo_N>() {
        @Override
        public TicketFaceInfo_N createFromParcel(Parcel in) {
            return new TicketFaceInfo_N(in);
        }

        @Override
        public TicketFaceInfo_N[] newArray(int size) {
            return new TicketFaceInfo_N[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ids go through writeLong to keep their full 64-bit range. The order, from ticket_id and
     * face_id through face_fee and buyer_id to the text fields ending in consume_time, is the
     * layout the constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ticket_id);
        dest.writeLong(face_id);
        dest.writeString(ticket_number);
        dest.writeString(face_name);
        dest.writeString(face_url);
        dest.writeInt(face_fee);
        dest.writeLong(buyer_id);
        dest.writeString(buyer_name);
        dest.writeString(words);
        dest.writeString(pull_time);
        dest.writeString(expire_time);
        dest.writeString(ticket_status);
        dest.writeString(consume_time);
    }
}
