/*
 * Android Parcelable holder for an image's width, url and height, all kept as strings.
 * writeToParcel and the Parcel constructor must use the same order, width then url then height.
 * CREATOR calls that constructor when a Parcel is unpacked.
 */
package com.common.res.http.bean.activities;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoImageFormat implements Parcelable {

    private String width;
    private String url;
    private String height;

    public String getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes width, url, height in that order. A new field must be added at the same position
        // in the Parcel constructor, or later reads shift onto the wrong fields.
        dest.writeString(this.width);
        dest.writeString(this.url);
        dest.writeString(this.height);
    }

    public InfoImageFormat() {
    }

    public InfoImageFormat(Parcel in) {
        this.width = in.readString();
        this.url = in.readString();
        this.height = in.readString();
    }

    public static final Creator<InfoImageFormat> CREATOR = new Creator<InfoImageFormat>() {
        @Override
        public InfoImageFormat createFromParcel(Parcel source) {
            return new InfoImageFormat(source);
        }

        @Override
        public InfoImageFormat[] newArray(int size) {
            return new InfoImageFormat[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because every field is a String and none is a file descriptor.
        return 0;
    }
}
