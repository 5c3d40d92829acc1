/*
 * Models one post with its id, text, counters, images, publisher and list-display data such as an
 * unread count, a tip and an order flag, and sends it between components as a Parcelable. The
 * getters smooth raw values: counts are clamped to at least zero and a null images list becomes an
 * empty one. hasLiked and isTop derive booleans from the string flag and the order flag.
 * writeToParcel and the Post(Parcel) constructor serialize all thirteen fields in one fixed order,
 * and the two must stay in step.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

import java.util.ArrayList;

public class Post implements Parcelable {

    private long post_id;
    private String title;
    private String content;
    private long comment_count;
    private long fabulous_count;
    private ArrayList<String> images;
    /**
     * Kept as a string; hasLiked treats only "1" as true.
     */
    private String has_fabulous;
    private String create_time;
    private PublishUserInfo publish_userinfo;
    // 这个帖子有几条新消息
    private int noread_comment_count;
    // 提示语
    private String comment_tip;
    // 排序优先级
    private int order_flag;
    private int is_delete;

    /**
     * The no-arg constructor lets instances be built empty and filled through the setters.
     */
    public Post() {
    }

    public long getCommentCount() {
        // Clamps negative values to 0, so a stored -1 reads as 0. The setter stores values
        // unclamped.
        return Math.max(0, comment_count);
    }

    public String getCommentTip() {
        return comment_tip;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return create_time;
    }

    public long getFabulousCount() {
        return Math.max(0, fabulous_count);
    }

    public String getHasFabulous() {
        return has_fabulous;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so the result is never null and changes
     * made to it persist.
     */
    public ArrayList<String> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }

        return images;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getNewCount() {
        return noread_comment_count;
    }

    public int getOrder_flag() {
        return order_flag;
    }

    public long getPostId() {
        return post_id;
    }

    public PublishUserInfo getPublishUserinfo() {
        return publish_userinfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns false whenever the clamped fabulous count is 0, even if has_fabulous is "1".
     * Otherwise it returns true only for the exact string "1", so null or "true" give false.
     */
    public boolean hasLiked() {

        if (getFabulousCount() == 0) {
            return false;
        }

        return "1".equals(getHasFabulous());
    }

    /**
     * An order_flag of 1000000 or more counts as top; 999999 does not.
     */
    public boolean isTop() {
        return getOrder_flag() >= 1000000;
    }

    public void setCommentCount(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setCommentTip(String comment_tip) {
        this.comment_tip = comment_tip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String create_time) {
        this.create_time = create_time;
    }

    public void setFabulousCount(long fabulous_count) {
        this.fabulous_count = fabulous_count;
    }

    public void setHasFabulous(String has_fabulous) {
        this.has_fabulous = has_fabulous;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setNewCount(int noread_comment_count) {
        this.noread_comment_count = noread_comment_count;
    }

    public void setOrder_flag(int order_flag) {
        this.order_flag = order_flag;
    }

    public void setPostId(long post_id) {
        this.post_id = post_id;
    }

    public void setPublishUserinfo(PublishUserInfo publish_userinfo) {
        this.publish_userinfo = publish_userinfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match Post(Parcel) field by field. The three ints follow the nested
        // PublishUserInfo.
        dest.writeLong(this.post_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeLong(this.comment_count);
        dest.writeLong(this.fabulous_count);
        dest.writeStringList(this.images);
        dest.writeString(this.has_fabulous);
        dest.writeString(this.create_time);
        // writeParcelable also writes the class name, so a null publisher is written as a null
        // marker and readParcelable in the constructor returns null.
        dest.writeParcelable(this.publish_userinfo, flags);
        dest.writeInt(this.noread_comment_count);
        dest.writeString(this.comment_tip);
        dest.writeInt(this.order_flag);
        dest.writeInt(this.is_delete);
    }

    public Post(Parcel in) {
        this.post_id = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.comment_count = in.readLong();
        this.fabulous_count = in.readLong();
        // createStringArrayList returns null if a null list was written; getImages covers that
        // case.
        this.images = in.createStringArrayList();
        this.has_fabulous = in.readString();
        this.create_time = in.readString();
        // Uses the PublishUserInfo class loader so the nested Parcelable class can be found while
        // unmarshalling.
        this.publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        this.noread_comment_count = in.readInt();
        this.comment_tip = in.readString();
        this.order_flag = in.readInt();
        this.is_delete = in.readInt();
    }

    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
