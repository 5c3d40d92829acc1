/*
 * Wraps the list of MessageType entries and implements Parcelable by writing and reading that
 * single typed list through MessageType.CREATOR.
 */
package com.pellato.base.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MessageTypeResp implements Parcelable {
    private ArrayList<MessageType> message_type_list;

    public MessageTypeResp(Parcel in) {
        // Yields null if a null list was written, which getMessageTypeList later turns into an
        // empty list.
        message_type_list = in.createTypedArrayList(MessageType.CREATOR);
    }

    public ArrayList<MessageType> getMessageTypeList() {
        // Swaps a missing list for a new empty one and stores it, so repeated calls share one
        // list.
        if(message_type_list == null){
            message_type_list = new ArrayList<>();
        }
        return message_type_list;
    }

    public void setMessageTypeList(ArrayList<MessageType> message_type_list) {
        this.message_type_list = message_type_list;
    }

    public static final Creator<MessageTypeResp> CREATOR = new Creator<MessageTypeResp>() {
        @Override
        public MessageTypeResp createFromParcel(Parcel in) {
            return new MessageTypeResp(in);
        }

        @Override
        public MessageTypeResp[] newArray(int size) {
            return new MessageTypeResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw field, so a null list is sent as null, not as an empty list.
        dest.writeTypedList(message_type_list);
    }
}
