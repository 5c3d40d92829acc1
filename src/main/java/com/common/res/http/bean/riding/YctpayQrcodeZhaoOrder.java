/*
 * Holds one bill made after scanning a QR code (an id, a date string and an int amount) and makes
 * it Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order with the same types: orderId, orderDate,
 * orderAmount. If they differ, values land in the wrong fields.
 */
package com.common.res.http.bean.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扫二维码后的账单
 *
 */

public class YctpayQrcodeZhaoOrder implements Parcelable {
    public YctpayQrcodeZhaoOrder(){
    }
    private String orderId;
    private String orderDate;
    private int orderAmount;

    public int getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    /**
     * Android uses CREATOR to rebuild instances and arrays, and createFromParcel hands off to the
     * Parcel constructor.
     */
    public static final Creator<YctpayQrcodeZhaoOrder> CREATOR = new Creator<YctpayQrcodeZhaoOrder>() {
        @Override
        public YctpayQrcodeZhaoOrder createFromParcel(Parcel source) {
            return new YctpayQrcodeZhaoOrder(source);
        }

        @Override
        public YctpayQrcodeZhaoOrder[] newArray(int size) {
            return new YctpayQrcodeZhaoOrder[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderDate);
        dest.writeInt(this.orderAmount);
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both methods.
     */
    public YctpayQrcodeZhaoOrder(Parcel in) {
        this.orderId = in.readString();
        this.orderDate = in.readString();
        this.orderAmount = in.readInt();
    }
}
