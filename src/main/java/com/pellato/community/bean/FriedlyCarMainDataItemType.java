/*
 * Holds one item type record (id, title, description, background URL and publish tip) and carries
 * it between Android components in a Parcel. writeToParcel writes the five fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the hook
 * Android calls to rebuild single objects or to size arrays of them.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FriedlyCarMainDataItemType implements Parcelable {

	public static final Creator<FriedlyCarMainDataItemType> CREATOR = new Creator<FriedlyCarMainDataItemType>() {

		public FriedlyCarMainDataItemType createFromParcel(Parcel parcel) {
			return new FriedlyCarMainDataItemType(parcel);
		}

		public FriedlyCarMainDataItemType[] newArray(int size) {
			return new FriedlyCarMainDataItemType[size];
		}
	};
	private long id;
	private String title;
	private String description;
	private String backgroundUrl;
	private String publishTip;

	/**
	 * This is the only constructor, so every instance is rebuilt from a Parcel. It must read one
	 * long and then four strings in exactly the order writeToParcel writes them; swapping any two
	 * string reads would silently exchange those two values.
	 */
	public FriedlyCarMainDataItemType(Parcel in) {
		id = in.readLong();
		title = in.readString();
		description = in.readString();
		backgroundUrl = in.readString();
		publishTip = in.readString();
	}

	public String getBackgroundUrl() {
		return backgroundUrl;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getId() {
		return id;
	}

	public String getPublishTip() {
		return publishTip;
	}

	public String getTitle() {
		return title;
	}

	public void setBackgroundUrl(String backgroundUrl) {
		this.backgroundUrl = backgroundUrl;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPublishTip(String publishTip) {
		this.publishTip = publishTip;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel out, int flag) {
		// This is kept in step with the constructor: id first, then title, description,
		// backgroundUrl and publishTip.
		out.writeLong(id);
		out.writeString(title);
		out.writeString(description);
		out.writeString(backgroundUrl);
		out.writeString(publishTip);

	}

}
