/*
 * One page of line results: the items plus a hasMore flag. It can be passed as a Parcelable, with
 * the list written before the flag.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class LineListResp extends BaseResponseEntity implements Parcelable
{
    public static final Creator<LineListResp> CREATOR = new Creator<LineListResp>() {
        @Override
        public LineListResp createFromParcel(Parcel in) {
            return new LineListResp(in);
        }

        @Override
        public LineListResp[] newArray(int size) {
            return new LineListResp[size];
        }
    };

    private boolean hasMore;
    private ArrayList<LineListItem> lines;

    /**
     * Reads the typed list with LineListItem.CREATOR and then the flag, mirroring writeToParcel.
     * Fields of the base response are not read here.
     */
    public LineListResp(Parcel in) {
        lines = in.createTypedArrayList(LineListItem.CREATOR);
        hasMore = in.readByte() != 0;
    }

    /**
     * A null list, such as one read from a parcel that held none, is swapped for a stored empty
     * one.
     */
    public ArrayList<LineListItem> getLines() {
        if(lines == null){
            lines = new ArrayList<>();
        }
        return lines;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLines(ArrayList<LineListItem> lines) {
        this.lines = lines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lines);
        dest.writeByte((byte) (hasMore ? 1 : 0));
    }
}
