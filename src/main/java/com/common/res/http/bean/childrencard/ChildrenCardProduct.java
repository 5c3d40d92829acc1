/*
 * Data holder for one children's card product with name, board type, images, fees and
 * descriptions. Getters and setters do no parsing.
 */
package com.common.res.http.bean.childrencard;

/**
 * 儿童卡产品；imgUrl 为逗号分隔的图片地址，费用单位为分
 */
public class ChildrenCardProduct {
    private String id;
    private String productName;
    private String cardBoardType;
    /**
     * Split on commas to get each image: "a.png,b.png" gives two addresses. A null value must be
     * checked before splitting.
     */
    private String imgUrl;
    /**
     * Long count of fen, so 3000 shows as 30.00 yuan. Nothing here relates it to serviceFee.
     */
    private long totalFee;
    private long serviceFee;
    private String description;
    private String refundServiceDesc;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getCardBoardType() {
        return cardBoardType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public long getServiceFee() {
        return serviceFee;
    }

    public String getDescription() {
        return description;
    }

    public String getRefundServiceDesc() {
        return refundServiceDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCardBoardType(String cardBoardType) {
        this.cardBoardType = cardBoardType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRefundServiceDesc(String refundServiceDesc) {
        this.refundServiceDesc = refundServiceDesc;
    }
}
