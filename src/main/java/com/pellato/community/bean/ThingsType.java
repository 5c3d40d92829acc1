/*
 * Item category with an id, a name and two image URLs, plus a selected flag, all passable in a
 * Parcel. writeToParcel and the Parcel constructor must list the fields in the same order, or each
 * field after the first mismatch is read wrongly.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 寻物的物品类别：id、名称、标签图标（tagUrl）、物品图片（picUrl）；selected 为列表中的选中状态，只在本地使用。
 * 可放进 Intent（发布寻物后把所选类别交还列表）。
 */
public class ThingsType implements Parcelable {
    private Long id;
    private String name;
    private String tagUrl;
    private String picUrl;
    private boolean selected;

    public ThingsType() {
    }

    protected ThingsType(Parcel in) {
        // 顺序须与 writeToParcel 一致
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.tagUrl = in.readString();
        this.picUrl = in.readString();
        // The boolean travels as one byte: any nonzero value reads back as true.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<ThingsType> CREATOR = new Creator<ThingsType>() {
        @Override
        public ThingsType createFromParcel(Parcel source) {
            return new ThingsType(source);
        }

        @Override
        public ThingsType[] newArray(int size) {
            return new ThingsType[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, not writeLong, lets a null id survive the round trip.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(tagUrl);
        dest.writeString(picUrl);
        // The selected flag is written as 1 or 0 because the constructor reads it back with
        // readByte.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
