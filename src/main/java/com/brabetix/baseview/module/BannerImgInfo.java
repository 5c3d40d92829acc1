/*
 * Holds one banner entry as two strings, img and img_url, each with its own getter and setter and
 * with no checks on values.
 */
package com.brabetix.baseview.module;

public class BannerImgInfo {
    private String img;
    private String img_url;

    public String getImg() {
        return img;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Quotes both fields, so an unset field prints as img='null'.
     */
    @Override
    public String toString() {
        return "BannerImgInfo{" +
                "img='" + img + '\'' +
                ", img_url='" + img_url + '\'' +
                '}';
    }
}
