/*
 * Holds one order line as a product id, name, image, price and quantity, set and read through
 * plain accessors with no validation.
 */
package com.common.res.http.bean.store;

/**
 * 商城订单明细
 */
public class OrderDetail {
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private long price;
    /**
     * No line total is kept here, so a caller that needs one multiplies the two values, for
     * example 500 × 3 = 1500.
     */
    private int quantity;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public long getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
