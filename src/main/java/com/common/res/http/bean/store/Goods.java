/*
 * Describes one recommended store product for display: id, name, price, image and detail-page
 * link. Each value is read and written through plain accessors with no checks.
 */
package com.common.res.http.bean.store;

/**
 * 商城推荐商品（首页“服务”页的商城推荐）
 */
public class Goods {

    private String goodsId;
    private String name;
    /**
     * 价格（分）
     */
    private long price;
    private String imgUrl;
    /**
     * 商品详情页地址
     */
    private String linkUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored amount in fen, so a value of 1999 means 19.99 yuan when a caller shows it
     * in yuan.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
