/*
 * Response holding a list of NoticeMessage items that is also Parcelable; only the list is written
 * to the Parcel. getMessages shows callers at most three items, while the full list is kept and
 * parcelled.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageListResp extends BaseResponseEntity implements Parcelable {

    private ArrayList<NoticeMessage> messages;
    public static final Creator<NoticeMessageListResp> CREATOR = new Creator<NoticeMessageListResp>() {
        @Override
        public NoticeMessageListResp createFromParcel(Parcel in) {
            return new NoticeMessageListResp(in);
        }

        @Override
        public NoticeMessageListResp[] newArray(int size) {
            return new NoticeMessageListResp[size];
        }
    };

    /**
     * With five messages this returns a view of the first three, backed by the full list, so edits
     * through it reach the list. The view becomes invalid if the full list is later changed in
     * size. With three or fewer, the list itself is returned.
     */
    public List<NoticeMessage> getMessages() {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        if (this.messages.size() > 3) {
            return this.messages.subList(0, 3);
        }
        return this.messages;
    }

    public void setMessages(ArrayList<NoticeMessage> messages) {
        this.messages = messages;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.messages);
    }

    public NoticeMessageListResp(Parcel in) {
        this.messages = in.createTypedArrayList(NoticeMessage.CREATOR);
    }
}
