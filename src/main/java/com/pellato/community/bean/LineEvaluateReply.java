/*
 * Carries one reply under a line evaluate comment: id, text, creation time string, the publishing
 * user, the user being replied to, a fabulous count, a has_fabulous flag and an int delete flag.
 * These fields are parcelled in a fixed order. LineEvaluateCommentReply rebuilds lists of this
 * class through CREATOR.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

/**
 * 回复
 * 
 */
public class LineEvaluateReply implements Parcelable {
	/**
	 * createTypedArrayList in LineEvaluateCommentReply calls this to rebuild each reply in a
	 * parcelled list.
	 */
	public static final Creator<LineEvaluateReply> CREATOR = new Creator<LineEvaluateReply>() {

		public LineEvaluateReply createFromParcel(Parcel parcel) {
			return new LineEvaluateReply(parcel);
		}

		public LineEvaluateReply[] newArray(int size) {
			return new LineEvaluateReply[size];
		}
	};
	private long comment_id;
	private String comment_content;
	private String create_time;
	private PublishUserInfo publish_userinfo;
	private PublishUserInfo reply_userinfo;
	private long fabulous_count;
	private boolean has_fabulous;
	private int is_delete;

	/**
	 * Leaves all fields at their defaults: id and count 0, strings and both users null,
	 * has_fabulous false.
	 */
	public LineEvaluateReply() {
	}

	/**
	 * Reads in the same order writeToParcel writes. Unlike LineEvaluateComment there is no
	 * comment_count, and a second PublishUserInfo follows the first. Copying that class's read
	 * order would misread every field from reply_userinfo on.
	 */
	public LineEvaluateReply(Parcel in) {
		comment_id = in.readLong();
		comment_content = in.readString();
		create_time = in.readString();
		publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
		// Both users are resolved with the PublishUserInfo class loader, and either one may come
		// back null.
		reply_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
		fabulous_count = in.readLong();
		// A written byte of 1 reads back as true, and 0 reads back as false.
		has_fabulous = in.readByte() != 0;
		is_delete = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getComment_content() {
		return comment_content;
	}

	public long getComment_id() {
		return comment_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public long getFabulous_count() {
		return fabulous_count;
	}

	public int getIs_delete() {
		return is_delete;
	}

	public PublishUserInfo getPublish_userinfo() {
		return publish_userinfo;
	}

	public PublishUserInfo getReply_userinfo() {
		return reply_userinfo;
	}

	public boolean isHas_fabulous() {
		return has_fabulous;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setComment_id(long comment_id) {
		this.comment_id = comment_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setFabulous_count(long fabulous_count) {
		this.fabulous_count = fabulous_count;
	}

	public void setHas_fabulous(boolean has_fabulous) {
		this.has_fabulous = has_fabulous;
	}

	public void setIs_delete(int is_delete) {
		this.is_delete = is_delete;
	}

	public void setPublish_userinfo(PublishUserInfo publish_userinfo) {
		this.publish_userinfo = publish_userinfo;
	}

	public void setReply_userinfo(PublishUserInfo reply_userinfo) {
		this.reply_userinfo = reply_userinfo;
	}

	@Override
	public void writeToParcel(Parcel out, int flag) {
		out.writeLong(comment_id);
		out.writeString(comment_content);
		out.writeString(create_time);
		out.writeParcelable(publish_userinfo, flag);
		// reply_userinfo follows publish_userinfo here, as in the constructor. Swapping these two
		// lines would silently exchange the two users after a round trip.
		out.writeParcelable(reply_userinfo, flag);
		out.writeLong(fabulous_count);
		out.writeByte((byte) (has_fabulous ? 1 : 0));
		out.writeInt(is_delete);

	}
}
