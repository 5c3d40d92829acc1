/*
 * News item that can be passed between Android components as a Parcelable. The raw fields arrive
 * as text, and imageUrls holds the parsed image list. Nothing here fills imageUrls from imageUrl,
 * so whatever parses the text must call setImageUrls. Parceling writes and reads the seven fields
 * in one fixed order, and the image list goes through InfoImageFormat.CREATOR.
 */
package com.common.res.http.bean.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯。imageUrl 是图片列表的 JSON 文本，解析后放入 imageUrls；
 * allList 是正文段落（AppNewsBean 数组）的 JSON 文本。
 */
public class AppNews implements Parcelable {
    private String id;
    private String title;
    private String channelName;
    private String pubDate;
    private String imageUrl;
    private String allList;
    /**
     * Null until set; a null list survives a parcel round trip as null.
     */
    private List<InfoImageFormat> imageUrls;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAllList() {
        return allList;
    }

    public List<InfoImageFormat> getImageUrls() {
        return imageUrls;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAllList(String allList) {
        this.allList = allList;
    }

    public void setImageUrls(List<InfoImageFormat> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public AppNews() {
    }

    protected AppNews(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.channelName = in.readString();
        this.pubDate = in.readString();
        this.imageUrl = in.readString();
        this.allList = in.readString();
        // Reads the list that writeTypedList wrote; a null written there comes back as null, not
        // as an empty list.
        this.imageUrls = in.createTypedArrayList(InfoImageFormat.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序须与 Parcel 构造方法一致
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.channelName);
        dest.writeString(this.pubDate);
        dest.writeString(this.imageUrl);
        dest.writeString(this.allList);
        // A null list is written as null. Otherwise a new ArrayList holding the same elements is
        // written.
        dest.writeTypedList(this.imageUrls == null ? null : new ArrayList<>(this.imageUrls));
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this to rebuild instances, and Parcelable requires it to be a public static
     * final field named CREATOR.
     */
    public static final Creator<AppNews> CREATOR = new Creator<AppNews>() {
        @Override
        public AppNews createFromParcel(Parcel source) {
            return new AppNews(source);
        }

        @Override
        public AppNews[] newArray(int size) {
            return new AppNews[size];
        }
    };
}
