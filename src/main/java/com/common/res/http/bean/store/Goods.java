package com.common.res.http.bean.store;

/**
 * 商城推荐商品（首页“服务”页的商城推荐）
 */
public class Goods {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * 价格（分）
     */
    private long price;
    /**
     * 商品详情页地址
     */
    private String goodsUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }
}
