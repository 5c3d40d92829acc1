/*
 * Wraps a list of Message objects and a hasMore flag for paging, and implements Parcelable. It
 * writes the typed list first and then one byte for hasMore, and the Parcel constructor reads them
 * back in that same order.
 */
package com.pellato.base.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MessageListResp implements Parcelable {
    private ArrayList<Message> messages;
    private boolean hasMore;

    public MessageListResp(Parcel in) {
        // Rebuilds each element through Message.CREATOR; if a null list was written, this yields
        // null.
        messages = in.createTypedArrayList(Message.CREATOR);
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        hasMore = in.readByte() != 0;
    }

    public ArrayList<Message> getMessages() {
        // Swaps a missing list for an empty one and keeps it, so callers can iterate without a
        // null check, and later calls return the same list.
        if(messages == null){
            messages = new ArrayList<>();
        }
        return messages;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMessages(ArrayList<Message> messages) {
        this.messages = messages;
    }

    public static final Creator<MessageListResp> CREATOR = new Creator<MessageListResp>() {
        @Override
        public MessageListResp createFromParcel(Parcel in) {
            return new MessageListResp(in);
        }

        @Override
        public MessageListResp[] newArray(int size) {
            return new MessageListResp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field directly rather than through getMessages, so a null list stays null
        // across the Parcel.
        dest.writeTypedList(messages);
        dest.writeByte((byte) (hasMore ? 1 : 0));
    }
}
