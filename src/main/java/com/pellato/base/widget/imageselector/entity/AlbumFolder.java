/*
 * Holds one album folder and can be passed between activities as a Parcelable. It stores a path, a
 * display name, a cover image, an image count and an image list. Equality depends on the path
 * alone. Only path, name, cover and count go into the parcel, so a folder rebuilt from a parcel
 * has an empty images list.
 */
package com.pellato.base.widget.imageselector.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumFolder implements Parcelable {
    private String path;
    private String name;
    private AlbumImage cover;
    private int count;
    /**
     * Initialised at the field so every constructor, including the Parcel one, starts with an
     * empty list.
     */
    private List<AlbumImage> images = new ArrayList<>();

    public AlbumFolder() {

    }

    public int getCount() {
        return count;
    }

    public AlbumImage getCover() {
        return cover;
    }

    public List<AlbumImage> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object obj) {
        // Folders with the same path are equal, and two null paths also count as equal under
        // TextUtils.equals. A non-folder argument is logged and then compared by identity.
        try {
            AlbumFolder other = (AlbumFolder) obj;
            return TextUtils.equals(getPath(), other.getPath());
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(AlbumImage cover) {
        this.cover = cover;
    }

    public void setImages(List<AlbumImage> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order of path, name, cover and count must match the read order in the Parcel
        // constructor.
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeParcelable(cover, i);
        parcel.writeInt(count);
    }

    public AlbumFolder(Parcel parcel) {
        path = parcel.readString();
        name = parcel.readString();
        // AlbumImage's class loader lets the nested cover be recreated. The cover comes back null
        // if null was written.
        cover = parcel.readParcelable(AlbumImage.class.getClassLoader());
        count = parcel.readInt();
    }

    public static final Creator<AlbumFolder> CREATOR = new Creator<AlbumFolder>() {
        @Override
        public AlbumFolder createFromParcel(Parcel parcel) {
            return new AlbumFolder(parcel);
        }

        @Override
        public AlbumFolder[] newArray(int i) {
            return new AlbumFolder[i];
        }
    };
}
