/*
 * Carries one home-page news item as five strings: id, title, image address, link address and
 * publication date. The accessors read and write the fields directly, with no validation.
 */
package com.common.res.http.bean.server;

/**
 * 首页新闻
 */
public class News {
    private String id;
    private String title;
    private String imgUrl;
    private String linkUrl;
    /**
     * The date is kept as a raw string, and any formatting or sorting happens outside this class.
     */
    private String pubDate;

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

    public String getPubDate() {
        return pubDate;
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

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }
}
