/*
 * Summary of one item: a numeric id, a cover image URL, a link type and URL, a title and a
 * description, with plain accessors and a toString that prints every field.
 */
package com.common.res.http.bean.navigation;

public class ItemSummarize {

    /**
     * The id is a primitive long, so it reads 0 when never set, while the String fields stay null.
     */
    private long id;
    private String coverImgUrl;
    private String linkType;
    private String linkUrl;
    private String title;
    private String describe;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public long getId() {
        return id;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each string field is printed in quotes and a null one prints as the word null, so an unset
     * title shows as title='null'.
     */
    @Override
    public String toString() {
        return "ItemSummarize{" +
                "id=" + id +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", linkType='" + linkType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }
}
