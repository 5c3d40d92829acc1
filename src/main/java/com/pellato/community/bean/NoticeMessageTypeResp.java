/*
 * Wraps a list of NoticeMessageType entries and parcels it as one typed list. The bytes for each
 * element come from NoticeMessageType.CREATOR and its writeToParcel.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NoticeMessageTypeResp implements Parcelable {

    private ArrayList<NoticeMessageType> message_type_list;

    public NoticeMessageTypeResp(Parcel in) {
        // createTypedArrayList returns null when a null list was written, which is why the getter
        // below replaces null with an empty list.
        message_type_list = in.createTypedArrayList(NoticeMessageType.CREATOR);
    }

    public ArrayList<NoticeMessageType> getMessageTypeList() {

        // Substitutes an empty list and stores it, so callers never get null and items they add
        // stay on this object.
        if (message_type_list == null) {
            message_type_list = new ArrayList<>();
        }

        return message_type_list;
    }

    public void setMessageTypeList(ArrayList<NoticeMessageType> message_type_list) {
        this.message_type_list = message_type_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.message_type_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NoticeMessageTypeResp> CREATOR = new Parcelable
            .Creator<NoticeMessageTypeResp>() {
        @Override
        public NoticeMessageTypeResp createFromParcel(Parcel source) {
            return new NoticeMessageTypeResp(source);
        }

        @Override
        public NoticeMessageTypeResp[] newArray(int size) {
            return new NoticeMessageTypeResp[size];
        }
    };
}
