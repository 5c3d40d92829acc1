/*
 * Response for a paged list of FriedlyCarMainDataItemItem entries that can also be passed between
 * Android components as a Parcelable. writeToParcel stores the hasMore flag and then the list.
 * CREATOR rebuilds an instance through the Parcel constructor, which reads the two values back in
 * that same order.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class XunListResp extends BaseResponseEntity implements Parcelable {
    private boolean hasMore;
    private ArrayList<FriedlyCarMainDataItemItem> lovecarInfos;


    /**
     * Must read in the same order writeToParcel writes: one byte, where any nonzero value means
     * true, followed by the item list.
     */
    public XunListResp(Parcel in) {
        this.hasMore = (in.readByte() != 0);
        // The class loader lets the Parcel recreate list elements of that class while reading.
        this.lovecarInfos = in.readArrayList(FriedlyCarMainDataItemItem.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract. newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Creator<XunListResp> CREATOR = new Creator<XunListResp>() {
        @Override
        public XunListResp createFromParcel(Parcel in) {
            return new XunListResp(in);
        }

        @Override
        public XunListResp[] newArray(int size) {
            return new XunListResp[size];
        }
    };

    /**
     * Returns the field as it is; only the setter swaps null for an empty list.
     */
    public ArrayList<FriedlyCarMainDataItemItem> getLovecarInfos() {
        return this.lovecarInfos;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLovecarInfos(ArrayList<FriedlyCarMainDataItemItem> lovecarInfos) {
        this.lovecarInfos = lovecarInfos == null?new ArrayList<FriedlyCarMainDataItemItem>():lovecarInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes hasMore as 1 or 0, then the item list.
        dest.writeByte((byte)(this.hasMore?1:0));
        // Every element must be a type Parcel.writeList can marshal, or the write throws.
        dest.writeList(this.lovecarInfos);
    }
}
