/*
 * Holds ride-card strings (card_image, ride_image, ride_url, carousel_switch) plus an array of
 * BannerImgInfo entries, each field with one getter and setter and stored as given.
 */
package com.brabetix.baseview.module;

import java.util.Arrays;

public class RideCardIconInfo {
    private String card_image;
    private String ride_image;
    private String ride_url;
    /**
     * carousel_switch is kept as a raw string; this class neither reads it nor compares it to
     * anything.
     */
    private String carousel_switch;
    /**
     * The getter returns the same array reference the setter stored, so element changes made by
     * callers show up here; the array may be null.
     */
    private BannerImgInfo[] banner_img;

    public BannerImgInfo[] getBanner_img() {
        return banner_img;
    }

    public String getCard_image() {
        return card_image;
    }

    public String getCarousel_switch() {
        return carousel_switch;
    }

    public String getRide_image() {
        return ride_image;
    }

    public String getRide_url() {
        return ride_url;
    }

    public void setBanner_img(BannerImgInfo[] banner_img) {
        this.banner_img = banner_img;
    }

    public void setCard_image(String card_image) {
        this.card_image = card_image;
    }

    public void setCarousel_switch(String carousel_switch) {
        this.carousel_switch = carousel_switch;
    }

    public void setRide_image(String ride_image) {
        this.ride_image = ride_image;
    }

    public void setRide_url(String ride_url) {
        this.ride_url = ride_url;
    }

    @Override
    public String toString() {
        // banner_img is printed first, through Arrays.toString, which calls BannerImgInfo.toString
        // on each element or prints null for a null array.
        return "RideCardIconInfo{" +
                "banner_img=" + Arrays.toString(banner_img) +
                ", card_image='" + card_image + '\'' +
                ", ride_image='" + ride_image + '\'' +
                ", ride_url='" + ride_url + '\'' +
                ", carousel_switch='" + carousel_switch + '\'' +
                '}';
    }
}
