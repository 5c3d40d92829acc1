/*
 * Describes one ticket face offered for sale: type, id, name, image URL, int face and sell
 * amounts, a limit, default and deleted string flags, and a local DIY flag. Two helpers turn the
 * int amounts into display strings by scaling by 0.01 and formatting with DecimalFormat.
 * Parcelable support writes and reads the ten values in one fixed order.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

/**
 * 票面参数
 **/
public class TicketFaceInfo implements Parcelable{
    private String face_type;
    private String face_id;
    private String face_name;
    private String face_url;
    private int face_fee;
    private int sell_fee;
    private int face_limit;

    private String is_default;
    private String isDel;

    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean isDIY;

    public int getSell_fee() {
        return sell_fee;
    }

    //票面金额转化成String
    public String getFaceFeeString() {
        // Shows one decimal only when the scaled amount has a fraction. For face_fee 150: fee is
        // 1.5, floor is 1, difference 0.5, so pattern 0.0 gives 1.5. For face_fee 200: fee is 2.0
        // with no fraction, so pattern 0 gives 2. A second decimal is rounded away by the 0.0
        // pattern.
        double fee = (double) face_fee * 0.01;
        DecimalFormat df;
        double feeDouble = Math.floor(fee);

        //不为整数
        if (fee - feeDouble > 0) {
            df = new DecimalFormat("0.0");
        }
        //整数
        else {
            df = new DecimalFormat("0");
        }
        return df.format(fee);
    }


    /**
     * Always uses pattern 0, so any fraction is rounded off rather than shown. For example,
     * sell_fee 1200 scales to 12 and prints as 12.
     */
    public String getSellFeeString(){
        double fee=(float)sell_fee;
        DecimalFormat df;
        fee=fee*0.01;
        df = new DecimalFormat("0");
        return df.format(fee);
    }

    public int getFace_fee() {
        return face_fee;
    }

    public String getFace_id() {
        return face_id;
    }

    public int getFace_limit() {
        return face_limit;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getFace_type() {
        return face_type;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getIs_default() {
        return is_default;
    }

    public boolean isDIY() {
        return isDIY;
    }

    public void setDIY(boolean DIY) {
        isDIY = DIY;
    }

    public void setFace_fee(int face_fee) {
        this.face_fee = face_fee;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_limit(int face_limit) {
        this.face_limit = face_limit;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setFace_type(String face_type) {
        this.face_type = face_type;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setSell_fee(int sell_fee) {
        this.sell_fee = sell_fee;
    }

    /**
     * Reads the ten values in writeToParcel's order. The final byte becomes isDIY again by testing
     * for non-zero.
     */
    public TicketFaceInfo(Parcel in) {
        face_type = in.readString();
        face_id = in.readString();
        face_name = in.readString();
        face_url = in.readString();
        face_fee = in.readInt();
        sell_fee = in.readInt();
        face_limit = in.readInt();
        is_default = in.readString();
        isDel = in.readString();
        isDIY = in.readByte() != 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<TicketFaceInfo> CREATOR = new Creator<TicketFaceInfo>() {
        @Override
        public TicketFaceInfo createFromParcel(Parcel in) {
            return new TicketFaceInfo(in);
        }

        @Override
        public TicketFaceInfo[] newArray(int size) {
            return new TicketFaceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the Parcel layout. A new field must be written here and read in the
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(face_type);
        dest.writeString(face_id);
        dest.writeString(face_name);
        dest.writeString(face_url);
        dest.writeInt(face_fee);
        dest.writeInt(sell_fee);
        dest.writeInt(face_limit);
        dest.writeString(is_default);
        dest.writeString(isDel);
        dest.writeByte((byte) (isDIY ? 1 : 0));
    }
}
