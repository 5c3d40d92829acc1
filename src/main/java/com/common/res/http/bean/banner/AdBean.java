/*
 * Plain holder for one ad slot: picture url and its type, title, web url, and three int codes
 * named place, third_type and type. Field names keep their underscores, so the accessors read
 * getPic_url, getWeb_url and so on. The int codes default to 0, and nothing here gives them
 * meaning or checks their range.
 */
package com.common.res.http.bean.banner;

public class AdBean {

    private String pic_url;
    private String pic_url_type;
    private int place;
    private int third_type;
    private String title;
    private int type;
    private String web_url;

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_url_type() {
        return pic_url_type;
    }

    public int getPlace() {
        return place;
    }

    public int getThird_type() {
        return third_type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_url_type(String pic_url_type) {
        this.pic_url_type = pic_url_type;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public void setThird_type(int third_type) {
        this.third_type = third_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
