/*
 * Carries one evaluation of a line (text, score, pictures, tags, publisher and counters) and moves
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel handle the
 * thirteen fields in the same order and with matching types, because a parcel holds no field
 * names. The nested LineListItem and PublishUserInfo go through their own Parcelable code. The
 * picture and tag getters shape their results instead of handing back the raw fields.
 */
package com.common.res.http.bean.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LineEvaluate implements Parcelable
{
    private long id;// 线路评价id
    private long userId;// 用户id
    private String content;// 评价内容
    private LineListItem line;// 路线信息
    private ArrayList<String> picUrl;// 评价图片
    private String createTime;// 创建时间
    private int score;// 评分
    private PublishUserInfo publish_userinfo;// 用户信息
    /**
     * Stored as a primitive array; getTagIds boxes it into a fresh list on every call.
     */
    private long[] tagIds;
    private long fabulousCount;
    private boolean has_fabulous;
    private long commentCount;
    /**
     * Starts at 1 from the initializer, but the only declared constructor then overwrites it with
     * the value read from the parcel.
     */
    private int is_delete = 1;

    public LineEvaluate(Parcel in) {
        id = in.readLong();
        userId = in.readLong();
        content = in.readString();
        // Passing the class's own loader lets readParcelable find LineListItem.CREATOR, and a null
        // written by writeParcelable comes back as null.
        line = in.readParcelable(LineListItem.class.getClassLoader());
        picUrl = in.createStringArrayList();
        createTime = in.readString();
        score = in.readInt();
        publish_userinfo = in.readParcelable(PublishUserInfo.class.getClassLoader());
        tagIds = in.createLongArray();
        fabulousCount = in.readLong();
        // The boolean travels as one byte, 1 or 0, to match writeByte below, and any non-zero byte
        // reads as true.
        has_fabulous = in.readByte() != 0;
        commentCount = in.readLong();
        is_delete = in.readInt();
    }

    public static final Creator<LineEvaluate> CREATOR = new Creator<LineEvaluate>() {
        @Override
        public LineEvaluate createFromParcel(Parcel in) {
            return new LineEvaluate(in);
        }

        @Override
        public LineEvaluate[] newArray(int size) {
            return new LineEvaluate[size];
        }
    };

    public long getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getFabulousCount() {
        return fabulousCount;
    }

    public long getId() {
        return id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public LineListItem getLine() {
        return line;
    }

    /**
     * Stores an empty list first when the field is null. With more than three URLs it returns a
     * new list of the first three: for example, five URLs give a copy of URLs 0 to 2 while the
     * field keeps all five. With three or fewer it returns the stored list itself, so changes made
     * through it reach this object.
     */
    public ArrayList<String> getPicUrl() {
        if(picUrl == null){
            picUrl = new ArrayList<>();
        }
        if(picUrl.size() > 3)    return new ArrayList<>(picUrl.subList(0,3));
        return picUrl;
    }

    public PublishUserInfo getPublish_userinfo() {
        return publish_userinfo;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns a new, unstored empty list when no array is set. Otherwise it copies each element
     * into a new list, so edits to the result never touch the array.
     */
    public ArrayList<Long> getTagIds() {
        if(tagIds == null){
            return new ArrayList<Long>();
        }else{
            ArrayList<Long> ids = new ArrayList<>();
            for (int i = 0; i < tagIds.length; i++) ids.add(tagIds[i]);
            return ids;
        }
    }

    public long getUserId() {
        return userId;
    }

    public boolean isHas_fabulous() {
        return has_fabulous;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFabulousCount(long fabulousCount) {
        this.fabulousCount = fabulousCount;
    }

    public void setHas_fabulous(boolean has_fabulous) {
        this.has_fabulous = has_fabulous;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setLine(LineListItem line) {
        this.line = line;
    }

    public void setPicUrl(ArrayList<String> picUrl) {
        this.picUrl = picUrl;
    }

    public void setPublish_userinfo(PublishUserInfo publish_userinfo) {
        this.publish_userinfo = publish_userinfo;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTagIds(long[] tagIds) {
        this.tagIds = tagIds;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(userId);
        dest.writeString(content);
        dest.writeParcelable(line, flags);
        // Writes the full stored list, not the three-item view from getPicUrl. A null list is
        // written as null and is read back as null by createStringArrayList.
        dest.writeStringList(picUrl);
        dest.writeString(createTime);
        dest.writeInt(score);
        dest.writeParcelable(publish_userinfo, flags);
        dest.writeLongArray(tagIds);
        dest.writeLong(fabulousCount);
        dest.writeByte((byte) (has_fabulous ? 1 : 0));
        dest.writeLong(commentCount);
        dest.writeInt(is_delete);
    }
}
