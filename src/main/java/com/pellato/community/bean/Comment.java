/*
 * Holds one comment with its counts, fabulous flag, author, parent comment and post, and can be
 * passed between Android components as a Parcelable. The count getters clamp negative values to 0,
 * and hasLiked combines the fabulous count with the has_fabulous flag. writeToParcel and the
 * Parcel constructor must write and read the ten fields in the same order, because a Parcel stores
 * values without names.
 */
package com.pellato.community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.res.http.bean.community.PublishUserInfo;

public class Comment implements Parcelable {


    /**
     * Leaves is_delete at 1 and every other field at its default.
     */
    public Comment() {

    }

    public String getCommentContent() {
        return comment_content;
    }

    public long getCommentCount() {
        // A negative stored count reads as 0, so -3 gives 0.
        return Math.max(0,comment_count) ;
    }

    public long getCommentId() {
        return comment_id;
    }

    public String getCreateTime() {
        return create_time;
    }

    public long getFabulousCount() {
        return Math.max(0,fabulous_count);
    }

    public String getHasFabulous() {
        return has_fabulous;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public ParentCommentinfo getParentCommentinfo() {
        return parent_commentinfo;
    }

    public Post getPostinfo() {
        return postinfo;
    }

    public PublishUserInfo getPublishUserinfo() {
        return publish_userinfo;
    }

    public boolean hasLiked() {

        // Returns false whenever the clamped fabulous count is 0, even if has_fabulous is "1".
        // With a count of 2 and has_fabulous "1" it returns true, and any other flag value, null
        // included, gives false.
        return getFabulousCount() == 0 ? false : "1".equals(getHasFabulous());
    }

    /**
     * Defaults to 1 rather than 0, so a new Comment reports 1 until a value is set or read from a
     * Parcel.
     */
    private int is_delete = 1;
    private String comment_content;
    private long comment_id;
    private long comment_count;
    private long fabulous_count;
    private String create_time;
    private String has_fabulous;
    private ParentCommentinfo parent_commentinfo;
    private PublishUserInfo publish_userinfo;
    private Post postinfo;

    public void setCommentContent(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCommentCount(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setCommentId(long comment_id) {
        this.comment_id = comment_id;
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

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setParentCommentinfo(ParentCommentinfo parent_commentinfo) {
        this.parent_commentinfo = parent_commentinfo;
    }

    public void setPostinfo(Post postinfo) {
        this.postinfo = postinfo;
    }

    public void setPublishUserinfo(PublishUserInfo publish_userinfo) {
        this.publish_userinfo = publish_userinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format, and the Parcel constructor reads in exactly this
     * sequence, so a new field must go in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(comment_id);
        dest.writeString(comment_content);
        dest.writeLong(comment_count);
        dest.writeLong(fabulous_count);
        dest.writeString(has_fabulous);
        dest.writeString(create_time);
        dest.writeParcelable(publish_userinfo, flags);
        dest.writeParcelable(postinfo, flags);
        dest.writeParcelable(parent_commentinfo, flags);
        dest.writeInt(is_delete);
    }

    /**
     * Nested parcelables are read with their own class loaders so that they can be instantiated.
     */
    public Comment(Parcel in) {
        comment_id = in.readLong();
        comment_content = in.readString();
        comment_count = in.readLong();
        fabulous_count = in.readLong();
        has_fabulous = in.readString();
        create_time = in.readString();
        publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        postinfo = in.readParcelable(Post.class.getClassLoader());
        parent_commentinfo = in.readParcelable(ParentCommentinfo.class.getClassLoader());
        is_delete = in.readInt();
    }

    /**
     * Required by Parcelable so that Comment objects and arrays can be rebuilt from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };


}
