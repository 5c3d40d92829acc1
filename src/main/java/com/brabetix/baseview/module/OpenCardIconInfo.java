/*
 * Holds the strings for an open-card screen (id, guide_image, front_guide_image, card_image, url)
 * plus an array of LittleImg entries. Each field has one getter and one setter and is stored as
 * given.
 */
package com.brabetix.baseview.module;

import java.util.Arrays;

public class OpenCardIconInfo {
    private String id;
    private String guide_image;
    private String url;
    private String card_image;
    private String front_guide_image;
    /**
     * The setter stores the array reference and the getter returns that same reference, so
     * changing elements through getLittle_img changes this object too; it may also be null.
     */
    private LittleImg[] little_img;

    public String getCard_image() {
        return card_image;
    }

    public String getFront_guide_image() {
        return front_guide_image;
    }

    public String getGuide_image() {
        return guide_image;
    }

    public String getId() {
        return id;
    }

    public LittleImg[] getLittle_img() {
        return little_img;
    }

    public String getUrl() {
        return url;
    }

    public void setCard_image(String card_image) {
        this.card_image = card_image;
    }

    public void setFront_guide_image(String front_guide_image) {
        this.front_guide_image = front_guide_image;
    }

    public void setGuide_image(String guide_image) {
        this.guide_image = guide_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLittle_img(LittleImg[] little_img) {
        this.little_img = little_img;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each LittleImg through its own toString, or prints null when the
        // array is null, so this call never throws for a missing array.
        return "OpenCardIconInfo{" +
                "id='" + id + '\'' +
                ", guide_image='" + guide_image + '\'' +
                ", little_img=" + Arrays.toString(little_img) +
                ", url='" + url + '\'' +
                ", card_image='" + card_image + '\'' +
                ", front_guide_image='" + front_guide_image + '\'' +
                '}';
    }
}
