/*
 * Holds one account transaction record: user and order ids, currency flag, fee, amount, type,
 * channel, status, merchant, channel order id, balances before and after, time, type name and
 * refund direction. It implements Parcelable so a record can be passed between Android components.
 * writeToParcel writes the 15 fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order.
 */
package com.pellato.base.bean.yctb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户账户交易流水
 */
public class YctbAcctFlowInfo implements Parcelable {
    /**
     * Fields are plain values with no validation; the int amounts are not converted anywhere in
     * this class.
     */
    private String user_id;
    private String order_id;
    /**
     * 货币类型
     */
    private int flag;
    /**
     * 交易手续费
     */
    private int tran_fee;
    /**
     * 支付金额
     */
    private int pay_fee;
    /**
     * 交易类型
     */
    private int tran_type;
    /**
     * 充值渠道
     */
    private String pay_channel_code;
    /**
     * 交易状态
     */
    private String order_status;

    /**
     * 交易商户
     */
    private String merchant;
    /**
     * 渠道流水id
     */
    private String m_order_id;

    /**
     * 交易前余额
     */
    private int balance_before;
    /**
     * 交易后余额；
     */
    private int balance_after;
    /**
     * 交易时间
     */
    private String tran_time;

    /**
     * Written and read last in the parcel order, after tran_type_name.
     */
    private String refund_direction;

    public String getRefund_direction() {
        return refund_direction;
    }

    public void setRefund_direction(String refund_direction) {
        this.refund_direction = refund_direction;
    }

    /**
     * 交易类型名称
     */
    private String tran_type_name;

    public int getBalance_after() {
        return balance_after;
    }

    public int getBalance_before() {
        return balance_before;
    }

    public int getFlag() {
        return flag;
    }

    public String getM_order_id() {
        return m_order_id;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getPay_channel_code() {
        return pay_channel_code;
    }

    public int getPay_fee() {
        return pay_fee;
    }

    public int getTran_fee() {
        return tran_fee;
    }

    public String getTran_time() {
        return tran_time;
    }

    public int getTran_type() {
        return tran_type;
    }

    public String getTran_type_name() {
        return tran_type_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBalance_after(int balance_after) {
        this.balance_after = balance_after;
    }

    public void setBalance_before(int balance_before) {
        this.balance_before = balance_before;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setM_order_id(String m_order_id) {
        this.m_order_id = m_order_id;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setPay_channel_code(String pay_channel_code) {
        this.pay_channel_code = pay_channel_code;
    }

    public void setPay_fee(int pay_fee) {
        this.pay_fee = pay_fee;
    }

    public void setTran_fee(int tran_fee) {
        this.tran_fee = tran_fee;
    }

    public void setTran_time(String tran_time) {
        this.tran_time = tran_time;
    }

    public void setTran_type(int tran_type) {
        this.tran_type = tran_type;
    }

    public void setTran_type_name(String tran_type_name) {
        this.tran_type_name = tran_type_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Read order must match writeToParcel field for field and type for type. Parcel values are
     * positional, so swapping two reads, or adding a field to only one side, shifts every later
     * value. For example, if user_id and order_id were read in the other order, each would end up
     * in the other field.
     */
    public YctbAcctFlowInfo(Parcel in) {
        user_id = in.readString();
        order_id = in.readString();
        flag = in.readInt();
        tran_fee = in.readInt();
        pay_fee = in.readInt();
        tran_type = in.readInt();
        pay_channel_code = in.readString();
        order_status = in.readString();
        merchant = in.readString();
        m_order_id = in.readString();
        balance_before = in.readInt();
        balance_after = in.readInt();
        tran_time = in.readString();
        tran_type_name = in.readString();
        refund_direction = in.readString();
    }


    /**
     * Returns 0 because the written fields are only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, and every field is written each time. Any new field must be
     * added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(order_id);
        dest.writeInt(flag);
        dest.writeInt(tran_fee);
        dest.writeInt(pay_fee);
        dest.writeInt(tran_type);
        dest.writeString(pay_channel_code);
        dest.writeString(order_status);
        dest.writeString(merchant);
        dest.writeString(m_order_id);
        dest.writeInt(balance_before);
        dest.writeInt(balance_after);
        dest.writeString(tran_time);
        dest.writeString(tran_type_name);
        dest.writeString(refund_direction);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<YctbAcctFlowInfo> CREATOR = new Parcelable.Creator<YctbAcctFlowInfo>() {
        public YctbAcctFlowInfo createFromParcel(Parcel in) {
            return new YctbAcctFlowInfo(in);
        }

        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        public YctbAcctFlowInfo[] newArray(int size) {
            return new YctbAcctFlowInfo[size];
        }
    };
}
