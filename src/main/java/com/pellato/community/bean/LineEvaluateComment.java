/*
 * Carries one comment on a line evaluate: id, text, creation time as a string, the publishing
 * user, a comment count, a fabulous count, a has_fabulous flag and an int delete flag.
 * writeToParcel and the Parcel constructor mirror each other field by field.
 * LineEvaluateCommentReply nests this class as its comment.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

public class LineEvaluateComment implements Parcelable {

	public static final Creator<LineEvaluateComment> CREATOR = new Creator<LineEvaluateComment>() {

		public LineEvaluateComment createFromParcel(Parcel parcel) {
			return new LineEvaluateComment(parcel);
		}

		public LineEvaluateComment[] newArray(int size) {
			return new LineEvaluateComment[size];
		}
	};
	private long comment_id;
	private String comment_content;
	private String create_time;
	private PublishUserInfo publish_userinfo;
	private long comment_count;
	private long fabulous_count;
	private boolean has_fabulous;
	private int is_delete;

	/**
	 * Leaves every field at its default (ids and counts 0, strings and publish_userinfo null,
	 * has_fabulous false), for code that fills the object through setters.
	 */
	public LineEvaluateComment() {
	}

	/**
	 * Must read in exactly the order writeToParcel writes. For example, swapping the comment_count
	 * and fabulous_count reads would not fail, since both are longs, but would silently exchange
	 * the two values.
	 */
	public LineEvaluateComment(Parcel in) {
		comment_id = in.readLong();
		comment_content = in.readString();
		create_time = in.readString();
		// The PublishUserInfo class loader lets the Parcel resolve that class while unmarshalling.
		// A null user written by writeParcelable reads back as null.
		publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
		comment_count = in.readLong();
		fabulous_count = in.readLong();
		// The boolean travels as one byte: true is written as 1, and any non-zero byte reads back
		// as true.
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

	public long getComment_count() {
		return comment_count;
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

	public boolean isHas_fabulous() {
		return has_fabulous;
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setComment_count(long comment_count) {
		this.comment_count = comment_count;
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

	@Override
	public void writeToParcel(Parcel out, int flag) {
		out.writeLong(comment_id);
		out.writeString(comment_content);
		out.writeString(create_time);
		out.writeParcelable(publish_userinfo, flag);
		out.writeLong(comment_count);
		out.writeLong(fabulous_count);
		// The order is long, two strings, parcelable, two longs, byte, int, and it must match the
		// constructor above.
		out.writeByte((byte) (has_fabulous ? 1 : 0));
		out.writeInt(is_delete);
	}

}
