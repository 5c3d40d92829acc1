/*
 * Holds one small image entry made of three strings: img, img_describe and subtitle, each read and
 * written through a plain getter and setter.
 */
package com.brabetix.baseview.module;

public class LittleImg {
    private String img;
    private String img_describe;
    private String subtitle;

    public String getImg() {
        return img;
    }

    public String getImg_describe() {
        return img_describe;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_describe(String img_describe) {
        this.img_describe = img_describe;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Nests in OpenCardIconInfo's output through Arrays.toString, so this text appears once per
     * array element.
     */
    @Override
    public String toString() {
        return "LittleImg{" +
                "img='" + img + '\'' +
                ", img_describe='" + img_describe + '\'' +
                ", subtitle='" + subtitle + '\'' +
                '}';
    }
}
