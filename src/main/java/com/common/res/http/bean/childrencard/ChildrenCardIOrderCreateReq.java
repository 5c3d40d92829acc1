/*
 * Request body for creating a children-card order, filled through its setters before it is sent.
 * Each field carries a @PostParam string, and that string, not the Java field name, is the key the
 * field is tagged with. Renaming a field therefore leaves its key alone, while editing the
 * annotation changes it. The fields cover applicant data, identity and photo links, delivery
 * details and payment amounts. The class does no checks and derives no values.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 类描述：订单请求参数
 */

public class ChildrenCardIOrderCreateReq extends BasePostEntity {

    /**
     * applyId, orderId and id are three separate string fields with their own keys; setting one
     * never fills another.
     */
    @PostParam("applyId") private String applyId;
    @PostParam("phone") private String phone;
    @PostParam("name") private String name;
    @PostParam("cardBoardType") private String cardBoardType;
    /**
     * gender is a primitive int, so it holds 0 when never set, while the String fields stay null.
     */
    @PostParam("gender") private int gender;
    @PostParam("orderId") private String orderId;
    /**
     * 证件号
     */
    @PostParam("idnum") private String idnum;
    /**
     * 证件照
     */
    @PostParam("idcardPicUrl") private String idcardPicUrl;
    /**
     * 头像
     */
    @PostParam("headPicUrl") private String headPicUrl;
    /**
     * 产品id
     */
    @PostParam("productId") private String productId;
    /**
     * Keyed as plain "id" and kept apart from applyId and orderId.
     */
    @PostParam("id") private String id;
    /**
     * 收货地址
     */
    @PostParam("receiveAddress") private String receiveAddress;
    /**
     * 收货人号码
     */
    @PostParam("receivePhone") private String receivePhone;
    /**
     * 收货人
     */
    @PostParam("receiveName") private String receiveName;
    /**
     * 支付渠道
     */
    @PostParam("payChannelCode") private String payChannelCode;
    /**
     * 用户号
     */
    @PostParam("user_id") private String user_id;
    /**
     * 总费用
     */
    @PostParam("totalFee") private long totalFee;
    /**
     * 支付费用
     */
    @PostParam("payFee") private long payFee;

    public String getApplyId() {
        return applyId;
    }

    public String getCardBoardType() {
        return cardBoardType;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdcardPicUrl() {
        return idcardPicUrl;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    /**
     * payFee and totalFee are longs with no unit or relation enforced here; both read 0 until set.
     */
    public long getPayFee() {
        return payFee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductId() {
        return productId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public long getTotalFee() {
        return totalFee;
    }

    /**
     * The underscore name matches its "user_id" key, unlike the camelCase keys of the other
     * fields.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setCardBoardType(String cardBoardType) {
        this.cardBoardType = cardBoardType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcardPicUrl(String idcardPicUrl) {
        this.idcardPicUrl = idcardPicUrl;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    /**
     * No check ties totalFee to payFee, so whatever pair of values is set is kept exactly as
     * given, even if payFee is larger.
     */
    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
