/*
 * Serializable per-object holder for one lost-card reissue application. It holds the applicant's
 * identity and school, two photo URLs, the original card number and the card used for balance
 * compensation, delivery and payment details, record ids, the pending balance, the failure reason,
 * fees and the card type. It carries the same fields as the static ReportLossInfo plus a status
 * description, the insurance fee and flag, and the card type, but as per-instance state rather
 * than one shared copy. @Keep stops code shrinking from removing or renaming the class.
 */
package com.alteria.studentcard.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances be written with Java serialization; every field here is
 * a primitive or a String.
 */
@Keep
public class ReportLossEntity implements Serializable {

    private String statusDesc;

    /**
     * The accessors are isFromList() and setFromList(), so bean-style tools see the property as
     * fromList. The field starts false.
     */
    private boolean isFromList = false;
    private String name;
    private String idNumber;
    private String school;
    private String picBackUrl;
    private String picPostUrl;

    //余额补偿区域
    private String balTransCardNumber;//用于余额补偿的卡号
    private String lostCardNumber;//补卡原卡号
    private String postAddress;//收货地址
    private String receiverAddress;

    private String payChannel;//支付方式

    private String receiverName;//收货人
    private String receiverTel;//收货人电话
    private String mailId;//邮寄ID
    /**
     * schoolType is a long here, as in ReportLossInfo, and defaults to 0.
     */
    private long schoolType;
    private String schoolDistrict;//区域

    private String lostReissueId;//挂失补办Id
    private String lostRegisterId;//挂失管理Id
    /**
     * transBalance, nhProlicyFee and orderFee are plain ints, and this class applies no unit
     * conversion to them.
     */
    private int transBalance;//待补余额
    private  String failReason;//失败原因
    private String createTime;


    /**
     * Exposed as isCardAvailable() and setCardAvailable(), which makes the bean property
     * cardAvailable. It defaults to false.
     */
    private boolean isCardAvailable;//卡是否可用
    private int nhProlicyFee;//保险费
    /**
     * orderFee is public, so it can be changed directly as well as through setOrderFee. It stays
     * -1 until something assigns another value, the same start value as in ReportLossInfo.
     */
    public int orderFee = -1;//订单的费用

    //卡种的类型
    private int cardType = -1;

    /**
     * Insurance flag, false by default, read through isNhProlicyFalg().
     */
    private boolean nhProlicyFalg = false;

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public boolean isNhProlicyFalg() {
        return nhProlicyFalg;
    }

    public void setNhProlicyFalg(boolean nhProlicyFalg) {
        this.nhProlicyFalg = nhProlicyFalg;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public boolean isFromList() {
        return isFromList;
    }

    public void setFromList(boolean fromList) {
        isFromList = fromList;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public long getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(long schoolType) {
        this.schoolType = schoolType;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getPicBackUrl() {
        return picBackUrl;
    }

    public void setPicBackUrl(String picBackUrl) {
        this.picBackUrl = picBackUrl;
    }

    public String getPicPostUrl() {
        return picPostUrl;
    }

    public void setPicPostUrl(String picPostUrl) {
        this.picPostUrl = picPostUrl;
    }

    public String getBalTransCardNumber() {
        return balTransCardNumber;
    }

    public void setBalTransCardNumber(String balTransCardNumber) {
        this.balTransCardNumber = balTransCardNumber;
    }

    public String getLostCardNumber() {
        return lostCardNumber;
    }

    public void setLostCardNumber(String lostCardNumber) {
        this.lostCardNumber = lostCardNumber;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getLostReissueId() {
        return lostReissueId;
    }

    public void setLostReissueId(String lostReissueId) {
        this.lostReissueId = lostReissueId;
    }

    public String getLostRegisterId() {
        return lostRegisterId;
    }

    public void setLostRegisterId(String lostRegisterId) {
        this.lostRegisterId = lostRegisterId;
    }

    public int getTransBalance() {
        return transBalance;
    }

    public void setTransBalance(int transBalance) {
        this.transBalance = transBalance;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCardAvailable() {
        return isCardAvailable;
    }

    public void setCardAvailable(boolean cardAvailable) {
        isCardAvailable = cardAvailable;
    }

    /**
     * Returns 0 until set, unlike orderFee and cardType, which start at -1.
     */
    public int getNhProlicyFee() {
        return nhProlicyFee;
    }

    public void setNhProlicyFee(int nhProlicyFee) {
        this.nhProlicyFee = nhProlicyFee;
    }

    public int getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(int orderFee) {
        this.orderFee = orderFee;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
