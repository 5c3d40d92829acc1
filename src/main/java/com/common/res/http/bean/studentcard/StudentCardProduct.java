/*
 * Holds one student card product as listed in a product query response, with every field read and
 * written through plain getters and setters and no logic or validation between them.
 */
package com.common.res.http.bean.studentcard;

public class StudentCardProduct {
    private String cardType;
    private String descImgUrl;
    private String description;
    private String devices;
    /**
     * id is a boxed Long, so it is null until set; unboxing it into a long throws a
     * NullPointerException.
     */
    private Long id;
    private String imgUrl;
    private String productName;
    private String refundServiceDesc;
    /**
     * serviceFee and totalFee are kept as strings, so any sum or comparison must parse them first;
     * nothing here combines the two fees or checks their format.
     */
    private String serviceFee;
    private String totalFee; //card payfee

    /**
     * Each getter returns whatever was last stored, including null or an empty string.
     */
    public String getCardType() {
        return cardType;
    }

    public String getDescImgUrl() {
        return descImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDevices() {
        return devices;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefundServiceDesc() {
        return refundServiceDesc;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescImgUrl(String descImgUrl) {
        this.descImgUrl = descImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefundServiceDesc(String refundServiceDesc) {
        this.refundServiceDesc = refundServiceDesc;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
