/*
 * Holds one recommend-feed item with post data (text, counters, images, cover) and can also be
 * filled from an AdvertBean. praseAdvertBean maps an advert by setting only icon_url, h5Url, seqNo
 * and advertId, and leaves the post fields at their defaults. toString prints every field except
 * seqNo and advertId, and praseAdvertBean uses it for its log line. Unlike Post, this type is not
 * Parcelable, and its getters return raw values with no clamping or null replacement.
 */
package com.pellato.community.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.common.res.http.bean.banner.AdvertBean;

import java.util.List;

import unnamed.Logger;

public class RecommendPost {

    /**
     * Log tag used by praseAdvertBean.
     */
    private static final String TAG = "RecommendPost";
    private String tag_id;
    private long post_id;
    private String title;
    private String icon_url;
    // 帖子内容
    private String content;
    // 评论数
    private long comment_count;
    // 帖子评论提示语
    private String comment_tip;
    // 点赞数
    private long fabulous_count;
    // 帖子图片列表
    private List<String> images;
    // 帖子封面图
    private String coverImage;
    // 是否点赞
    private String has_fabulous;
    // 发布时间
    private String create_time;
    // 跳转H5网页的地址
    private String h5Url;
    private String seqNo;
    private String advertId;

    /**
     * Returns null when advertBean is null or when its image URL or link URL is null or empty.
     * Otherwise it returns a new item whose icon_url is the image URL and whose h5Url is the link
     * URL; for example, an advert with an image but an empty link yields null. The result, null or
     * not, is logged at error level before returning.
     */
    @Nullable
    public static RecommendPost praseAdvertBean(AdvertBean advertBean) {

        RecommendPost recommendPost = null;

        if (advertBean != null) {
            String imgUrl = advertBean.getImgUrl();
            String linkUrl = advertBean.getLinkUrl();

            // Both URLs are required. seqNo and advertId are copied as they are, even if empty.
            if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(linkUrl)) {
                recommendPost = new RecommendPost();
                recommendPost.setIcon_url(imgUrl);
                recommendPost.setH5Url(linkUrl);
                recommendPost.setSeqNo(advertBean.getSeqNo());
                recommendPost.setAdvertId(advertBean.getAdvertId());
            }

        }

        // When no item was built, the concatenation prints "null".
        Logger.e(TAG, "praseAdvertBean: " + recommendPost);
        return recommendPost;
    }

    public String getAdvertId() {
        return advertId;
    }

    /**
     * Returned as stored, so a negative count is not clamped here.
     */
    public long getComment_count() {
        return comment_count;
    }

    public String getComment_tip() {
        return comment_tip;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getFabulous_count() {
        return fabulous_count;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getHas_fabulous() {
        return has_fabulous;
    }

    public String getIcon_url() {
        return icon_url;
    }

    /**
     * May return null; there is no empty-list substitution here.
     */
    public List<String> getImages() {
        return images;
    }

    public long getPost_id() {
        return post_id;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getTitle() {
        return title;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_tip(String comment_tip) {
        this.comment_tip = comment_tip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFabulous_count(long fabulous_count) {
        this.fabulous_count = fabulous_count;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHas_fabulous(String has_fabulous) {
        this.has_fabulous = has_fabulous;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Omits seqNo and advertId, so two adverts that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "RecommendPost{" +
                "tag_id='" + tag_id + '\'' +
                ", post_id=" + post_id +
                ", title='" + title + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", content='" + content + '\'' +
                ", comment_count=" + comment_count +
                ", comment_tip='" + comment_tip + '\'' +
                ", fabulous_count=" + fabulous_count +
                ", images=" + images +
                ", coverImage='" + coverImage + '\'' +
                ", has_fabulous='" + has_fabulous + '\'' +
                ", create_time='" + create_time + '\'' +
                ", h5Url='" + h5Url + '\'' +
                '}';
    }
}
