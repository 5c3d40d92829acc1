/*
 * Holds one riding record: transaction ids, type, time, payment status, activity details, int fee
 * amounts and a tranState string. It can pass between Android components as a Parcelable. The
 * getters and setters only store and return fields. The real logic is the Parcel constructor and
 * writeToParcel, which must stay in lockstep: the constructor reads back exactly the sequence of
 * twenty values that writeToParcel writes. isTicket derives one flag from pay_channel_withhold.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BasePostEntity;

/**
 * 乘车记录
 **/
public class RidingRecordItemInfo extends BasePostEntity implements Parcelable {

    /**
     * Numeric record id, the first value in the Parcel layout, written and read as an int.
     */
    private int id;
    private String user_id;
    private String tran_type;
    private String tran_time;
    private String tran_id;
    private String pay_status;
    private String pay_sts_str;
    private String activity_id;
    private String activity_name;
    /**
     * The fee fields are plain ints that the class never adds, subtracts or compares. Any relation
     * between ticket, coupon, total, pay and actual pay amounts is kept by whoever fills them.
     */
    private int ticket_fee;
    private int coupon_fee;
    private String goods_tag;
    private int total_fee;
    private int pay_fee;
    private int actual_pay_fee;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public int getActual_pay_fee() {
        return actual_pay_fee;
    }

    public int getCoupon_fee() {
        return coupon_fee;
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public int getId() {
        return id;
    }

    public String getJft_order_id() {
        return jft_order_id;
    }

    public String getPay_channel_code() {
        return pay_channel_code;
    }

    public String getPay_channel_withhold() {
        return pay_channel_withhold;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_sts_str() {
        return pay_sts_str;
    }

    public int getTicket_fee() {
        return ticket_fee;
    }

    public int getTotal_fee() {
        return total_fee;
    }

    public String getTran_id() {
        return tran_id;
    }

    public String getTran_time() {
        return tran_time;
    }

    public String getTran_type() {
        return tran_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getYct_pay_order() {
        return yct_pay_order;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActual_pay_fee(int actual_pay_fee) {
        this.actual_pay_fee = actual_pay_fee;
    }

    public void setCoupon_fee(int coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public void setGoods_tag(String goods_tag) {
        this.goods_tag = goods_tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJft_order_id(String jft_order_id) {
        this.jft_order_id = jft_order_id;
    }

    public void setPay_channel_code(String pay_channel_code) {
        this.pay_channel_code = pay_channel_code;
    }

    public void setPay_channel_withhold(String pay_channel_withhold) {
        this.pay_channel_withhold = pay_channel_withhold;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_sts_str(String pay_sts_str) {
        this.pay_sts_str = pay_sts_str;
    }

    public void setTicket_fee(int ticket_fee) {
        this.ticket_fee = ticket_fee;
    }

    public void setTotal_fee(int total_fee) {
        this.total_fee = total_fee;
    }

    public void setTran_id(String tran_id) {
        this.tran_id = tran_id;
    }

    public void setTran_time(String tran_time) {
        this.tran_time = tran_time;
    }

    public void setTran_type(String tran_type) {
        this.tran_type = tran_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setYct_pay_order(String yct_pay_order) {
        this.yct_pay_order = yct_pay_order;
    }

    /**
     * These four strings are declared after the accessors but are ordinary fields. In the Parcel
     * layout they sit in the middle, not at the end: the layout follows writeToParcel, not
     * declaration order.
     */
    private String yct_pay_order;
    private String pay_channel_code;
    private String pay_channel_withhold;
    private String jft_order_id;

    /**
     * Written and read last in both Parcel methods. A new parcelled field placed after it must be
     * appended at the end of both methods.
     */
    private String tranState;

    /**
     * Two-digit codes held as Strings, so comparisons against them need equals rather than ==.
     */
    public static final String GZBUS = "00";
    public static final String GZMETRO_IN = "01";
    public static final String GZMETRO_OUT = "02";

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel. Each read consumes the next value,
     * so this sequence must match the write sequence type for type. Swapping two readString calls
     * silently swaps two fields, and mixing up an int and a String read shifts every later value.
     */
    public RidingRecordItemInfo(Parcel in) {
        id = in.readInt();
        user_id = in.readString();
        total_fee = in.readInt();
        pay_fee = in.readInt();
        tran_type = in.readString();
        tran_time = in.readString();
        pay_status = in.readString();
        pay_sts_str = in.readString();
        tran_id = in.readString();
        yct_pay_order = in.readString();
        activity_id = in.readString();
        activity_name = in.readString();
        pay_channel_code = in.readString();
        pay_channel_withhold = in.readString();
        goods_tag = in.readString();
        jft_order_id = in.readString();
        actual_pay_fee = in.readInt();
        coupon_fee = in.readInt();
        ticket_fee = in.readInt();
        tranState = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RidingRecordItemInfo> CREATOR = new Creator<RidingRecordItemInfo>() {
        @Override
        public RidingRecordItemInfo createFromParcel(Parcel in) {
            return new RidingRecordItemInfo(in);
        }

        @Override
        public RidingRecordItemInfo[] newArray(int size) {
            return new RidingRecordItemInfo[size];
        }
    };

    /**
     * 0 means the parcelled content contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The layout starts with id as int, user_id as string, then total_fee and pay_fee as ints
     * before tran_type. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(user_id);
        dest.writeInt(total_fee);
        dest.writeInt(pay_fee);
        dest.writeString(tran_type);
        dest.writeString(tran_time);
        dest.writeString(pay_status);
        dest.writeString(pay_sts_str);
        dest.writeString(tran_id);
        dest.writeString(yct_pay_order);
        dest.writeString(activity_id);
        dest.writeString(activity_name);
        dest.writeString(pay_channel_code);
        dest.writeString(pay_channel_withhold);
        dest.writeString(goods_tag);
        dest.writeString(jft_order_id);
        dest.writeInt(actual_pay_fee);
        dest.writeInt(coupon_fee);
        dest.writeInt(ticket_fee);
        dest.writeString(tranState);
    }

    public String getTranState() {
        return tranState;
    }

    public void setTranState(String tranState) {
        this.tranState = tranState;
    }

    /**
     * True only when pay_channel_withhold equals TICKET ignoring case, so ticket or Ticket also
     * match. Calling equalsIgnoreCase on the literal makes a null field return false instead of
     * throwing.
     */
    public boolean isTicket(){

        return "TICKET".equalsIgnoreCase(getPay_channel_withhold());
    }
}
