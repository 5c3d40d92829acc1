/*
 * Data holder for one children's card application, covering applicant, review status, product,
 * fees and delivery. Each field has a plain getter and setter, and nothing is computed or checked
 * here.
 */
package com.common.res.http.bean.childrencard;

/**
 * 儿童卡申请记录；status 为数字文本，费用单位为分
 */
public class ChildrenCardApplys {
    private String id;
    private String serial;
    private String name;
    /**
     * Kept as text, so compare it against codes as strings or parse it first; a null status fails
     * parsing.
     */
    private String status;
    private String statusDesc;
    /**
     * Null unless set; nothing here ties it to any particular status.
     */
    private String checkFailReason;
    /**
     * Time is kept as text, and no format is enforced here.
     */
    private String createTime;
    private String productName;
    private String productImgUrl;
    /**
     * Long count of fen; divide by 100 to show yuan, so 2550 becomes 25.50.
     */
    private long prodFee;
    /**
     * Same unit as prodFee. The class keeps no total, so a caller adding 2550 and 1000 gets 3550
     * fen, which is 35.50.
     */
    private long expressFee;
    private String expressNo;
    private String receiveName;
    private String receivePhone;
    private String receiveAddress;

    public String getId() {
        return id;
    }

    public String getSerial() {
        return serial;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public long getProdFee() {
        return prodFee;
    }

    public long getExpressFee() {
        return expressFee;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProdFee(long prodFee) {
        this.prodFee = prodFee;
    }

    public void setExpressFee(long expressFee) {
        this.expressFee = expressFee;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }
}
