/*
 * Wraps a single image path as a Parcelable value. Its equality and hash code are both derived
 * from that path.
 */
package com.pellato.base.widget.imageselector.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AlbumImage implements Parcelable {
    private String path;

    public AlbumImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            AlbumImage other = (AlbumImage) obj;
            // Two images are equal when their paths match, including when both paths are null. Any
            // other type is logged and compared by identity.
            return TextUtils.equals(getPath(), other.getPath());
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal paths give equal hashes, and a null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The path is the only parcelled state, and the Parcel constructor reads it back.
        parcel.writeString(path);
    }

    public AlbumImage(Parcel parcel) {
        path = parcel.readString();
    }

    public static final Creator<AlbumImage> CREATOR = new Creator<AlbumImage>() {
        @Override
        public AlbumImage createFromParcel(Parcel parcel) {
            return new AlbumImage(parcel);
        }

        @Override
        public AlbumImage[] newArray(int i) {
            return new AlbumImage[i];
        }
    };
}
