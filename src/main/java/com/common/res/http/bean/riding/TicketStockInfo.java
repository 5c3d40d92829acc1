/*
 * Represents one purchased ticket stock entry and lets it move between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the twelve fields in the same fixed
 * order, and CREATOR hands incoming parcels to that constructor. TicketUseInfo.transform reads
 * this object to build the display bean for tickets from this source.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 票列表
 */
public class TicketStockInfo implements Parcelable {
    private long stock_id;//	integer	库存id
    private long face_id;//	integer	票样id
    private String face_name;//string	票样名称
    private String face_url;//	string	票样图片url
    private int face_fee;//	integer	票面价格
    private int sell_fee;//	integer	转让支付费用
    private int total_quantity;//	integer	购买张数
    private int aval_quantity;//	integer	可用张数
    private String in_time;//	string	购买时间
    /**
     * TicketUseInfo replaces a null or empty value with a single space, which matches the
     * convention noted here.
     */
    private String words;//	string	留言(没有则传递" "空字符串)
    private String refund_status;//string	退票状态(note. 1待确认 2对方已接受 3退款中 4失败 6已取消,设计为:0未退票 1待确认（有退款id，在规定时间内处理）2对方已接受 3驳回(对方)已取消7多次申请被驳回（超过两次）)
    private int effective_time;//	integer	有效期(天数)

    public int getAval_quantity() {
        return aval_quantity;
    }

    public int getEffective_time() {
        return effective_time;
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

    public String getIn_time() {
        return in_time;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public int getSell_fee() {
        return sell_fee;
    }

    public long getStock_id() {
        return stock_id;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public String getWords() {
        return words;
    }

    public void setAval_quantity(int aval_quantity) {
        this.aval_quantity = aval_quantity;
    }

    public void setEffective_time(int effective_time) {
        this.effective_time = effective_time;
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

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setSell_fee(int sell_fee) {
        this.sell_fee = sell_fee;
    }

    public void setStock_id(long stock_id) {
        this.stock_id = stock_id;
    }

    public void setTotal_quantity(int total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.stock_id);
        dest.writeLong(this.face_id);
        dest.writeString(this.face_name);
        dest.writeString(this.face_url);
        dest.writeInt(this.face_fee);
        dest.writeInt(this.sell_fee);
        dest.writeInt(this.total_quantity);
        dest.writeInt(this.aval_quantity);
        dest.writeString(this.in_time);
        dest.writeString(this.words);
        dest.writeString(this.refund_status);
        dest.writeInt(this.effective_time);
    }

    /**
     * The no-arg constructor leaves every field at its default, 0 or null, for callers that fill
     * it through the setters.
     */
    public TicketStockInfo() {
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reading in any other order
     * would put values into the wrong fields or misread their types.
     */
    public TicketStockInfo(Parcel in) {
        this.stock_id = in.readLong();
        this.face_id = in.readLong();
        this.face_name = in.readString();
        this.face_url = in.readString();
        this.face_fee = in.readInt();
        this.sell_fee = in.readInt();
        this.total_quantity = in.readInt();
        this.aval_quantity = in.readInt();
        this.in_time = in.readString();
        this.words = in.readString();
        this.refund_status = in.readString();
        this.effective_time = in.readInt();
    }

    /**
     * Android's unparceling looks up this static CREATOR field; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<TicketStockInfo> CREATOR = new Parcelable.Creator<TicketStockInfo>() {
        @Override
        public TicketStockInfo createFromParcel(Parcel source) {
            return new TicketStockInfo(source);
        }

        @Override
        public TicketStockInfo[] newArray(int size) {
            return new TicketStockInfo[size];
        }
    };
}
