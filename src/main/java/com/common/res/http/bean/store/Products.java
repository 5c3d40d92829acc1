/*
 * Describes one product entry: id, name, category, pictures, price and a buy count. It exposes
 * these only through getters and setters.
 */
package com.common.res.http.bean.store;

public class Products {

    private int buyNum;
    private String categoryName;
    private String pics;
    /**
     * The price is text, not a number, so it must be parsed before it is used in arithmetic.
     */
    private String price;
    /**
     * Uses the same long type as OrderInfo.productId, so a chosen product's id can be copied into
     * an order line without conversion.
     */
    private long productId;
    private String productName;

    public int getBuyNum() {
        return buyNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPics() {
        return pics;
    }

    public String getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
