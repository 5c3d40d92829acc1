/*
 * Plain holder for a home page activity with id, title, image and link addresses, and start and
 * end times, all as strings.
 */
package com.common.res.http.bean.server;

/**
 * 首页活动
 */
public class Activities {
    private String id;
    private String title;
    private String imgUrl;
    private String linkUrl;
    /**
     * Times are text and are not parsed here. The class does not check that endTime comes after
     * startTime.
     */
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
