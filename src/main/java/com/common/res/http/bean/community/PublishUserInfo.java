/*
 * Holds the user id, open id, nickname and avatar URL of a publishing user. It can be flattened
 * into an Android Parcel and rebuilt through CREATOR. The no-argument constructor and setters
 * build it by hand instead.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PublishUserInfo implements Parcelable {
	private long user_id;
	private String open_id;
	private String nickname;
	private String avatar_url;

	public String getAvatarUrl() {
		return avatar_url;
	}

	public String getNickname() {
		// A null or empty nickname makes the getter return a fixed fallback label instead, so
		// callers never get null here. The stored field itself is left unchanged.
		if (TextUtils.isEmpty(nickname)) {
			return "匿名";
		}

		return nickname;
	}

	public String getOpenId() {
		return open_id;
	}

	public long getUserId() {
		return user_id;
	}

	public void setAvatarUrl(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpenId(String open_id) {
		this.open_id = open_id;
	}


	public void setUserId(long user_id) {
		this.user_id = user_id;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire order. The Parcel constructor must read a long, then three
		// strings, in exactly this sequence, or values shift into the wrong fields.
		dest.writeLong(user_id);
		dest.writeString(open_id);
		dest.writeString(nickname);
		dest.writeString(avatar_url);
	}

	public static final Creator<PublishUserInfo> CREATOR = new Creator<PublishUserInfo>() {

		@Override
		public PublishUserInfo createFromParcel(Parcel source) {
			return new PublishUserInfo(source);
		}

		@Override
		public PublishUserInfo[] newArray(int size) {
			return new PublishUserInfo[size];
		}
	};

	/**
	 * Used by CREATOR; any field added to writeToParcel must be read here at the same position.
	 */
	public PublishUserInfo(Parcel in) {
		user_id = in.readLong();
		open_id = in.readString();
		nickname = in.readString();
		avatar_url = in.readString();
	};

	public PublishUserInfo() {
	}

}
