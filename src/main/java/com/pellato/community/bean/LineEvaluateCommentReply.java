/*
 * Groups one LineEvaluateComment with the LineEvaluateReply entries under it, and parcels both.
 * The comment goes as a nested Parcelable, and the replies go as a typed list rebuilt through
 * LineEvaluateReply.CREATOR.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 评论
 * 
 */
public class LineEvaluateCommentReply implements Parcelable {
	public static final Creator<LineEvaluateCommentReply> CREATOR = new Creator<LineEvaluateCommentReply>() {

		public LineEvaluateCommentReply createFromParcel(Parcel parcel) {
			return new LineEvaluateCommentReply(parcel);
		}

		public LineEvaluateCommentReply[] newArray(int size) {
			return new LineEvaluateCommentReply[size];
		}
	};
	private LineEvaluateComment comment;
	private ArrayList<LineEvaluateReply> replys;

	public LineEvaluateCommentReply() {
	}

	public LineEvaluateCommentReply(Parcel in) {
		comment = in.readParcelable(LineEvaluateComment.class.getClassLoader());
		// If a null list was written, createTypedArrayList returns null, so replys can be null
		// after unparceling. getReplys covers that case.
		replys = in.createTypedArrayList(LineEvaluateReply.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public LineEvaluateComment getComment() {
		return comment;
	}

	public ArrayList<LineEvaluateReply> getReplys() {
		// Replaces a null list with a stored empty one, so additions made through the returned
		// list persist on this object.
		if (replys == null) {
			replys = new ArrayList<>();
		}
		return replys;
	}

	public void setComment(LineEvaluateComment comment) {
		this.comment = comment;
	}

	public void setReplys(ArrayList<LineEvaluateReply> replys) {
		this.replys = replys;
	}

	@Override
	public void writeToParcel(Parcel out, int flag) {
		out.writeParcelable(comment, flag);
		// This must follow the comment write, matching the constructor's read order.
		out.writeTypedList(replys);
	}
}
