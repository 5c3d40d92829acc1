/*
 * Plain holder for one activity in search results, with id, title, link, thumbnail and creation
 * time as strings.
 */
package com.common.res.http.bean.local;

/**
 * 搜索结果中的活动：createTime 为毫秒数文本，thumbnailPicS 为缩略图地址（可为空）
 */
public class ActivitiesBean {
    private String id;
    private String title;
    private String url;
    private String thumbnailPicS;
    /**
     * Turning this into a time value needs Long.parseLong first. Null or non-digit text throws
     * NumberFormatException there.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailPicS() {
        return thumbnailPicS;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnailPicS(String thumbnailPicS) {
        this.thumbnailPicS = thumbnailPicS;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
