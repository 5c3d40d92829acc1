/*
 * Shipping address that works both as a request body, through its @PostParam fields, and as a
 * Parcelable passed between screens. All seven fields take part in both roles. Adding a field
 * means adding its key, a read in the Parcel constructor and a write in writeToParcel, each in the
 * same position. The default idx of -1 also travels through the parcel.
 */
package com.common.res.http.bean.adress;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 收货地址；保存时直接作为请求体提交。
 * idx 为服务端序号（新建时 -1），first 为 1 表示默认地址。
 */
public class Address extends BasePostEntity implements Parcelable {
    /**
     * Keep -1 as the field initializer. The no-arg constructor sets nothing, so this is the only
     * source of the default.
     */
    @PostParam("idx")
    private int idx = -1;
    @PostParam("name")
    private String name;
    @PostParam("phone")
    private String phone;
    @PostParam("area")
    private String area;
    @PostParam("detail")
    private String detail;
    @PostParam("tag")
    private String tag;
    /**
     * Stored as an int, so it goes to the parcel with writeInt and comes back with readInt.
     */
    @PostParam("first")
    private int first;

    public Address() {
    }

    public int getIdx() {
        return idx;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }

    public String getTag() {
        return tag;
    }

    public int getFirst() {
        return first;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    /**
     * Reads in the same order that writeToParcel writes: an int, five strings, then an int. A
     * mismatch shifts every later field.
     */
    protected Address(Parcel in) {
        this.idx = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.area = in.readString();
        this.detail = in.readString();
        this.tag = in.readString();
        this.first = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序须与 Parcel 构造方法一致
        dest.writeInt(this.idx);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.area);
        dest.writeString(this.detail);
        dest.writeString(this.tag);
        dest.writeInt(this.first);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is zero.
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
