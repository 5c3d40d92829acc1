package com.galnelin.hce.sdk.model;

/**
 * 云卡详情：卡号、余额、城市、状态、附加信息
 */
public class VfcCardInfo {
    private String attach;
    private String cardCity;
    private String cardNo;
    private String city;
    private String cloudCard;
    private String cloudCardBal;
    private String cloudCardNo;
    private String cloudCardState;
    private String mch_userid;
    private String state;
    private String vfcCard;
    private String whitecitylist;

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getCardCity() {
        return cardCity;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCloudCard() {
        return cloudCard;
    }

    public void setCloudCard(String cloudCard) {
        this.cloudCard = cloudCard;
    }

    public String getCloudCardBal() {
        return cloudCardBal;
    }

    public void setCloudCardBal(String cloudCardBal) {
        this.cloudCardBal = cloudCardBal;
    }

    public String getCloudCardNo() {
        return cloudCardNo;
    }

    public void setCloudCardNo(String cloudCardNo) {
        this.cloudCardNo = cloudCardNo;
    }

    public String getCloudCardState() {
        return cloudCardState;
    }

    public void setCloudCardState(String cloudCardState) {
        this.cloudCardState = cloudCardState;
    }

    public String getMch_userid() {
        return mch_userid;
    }

    public void setMch_userid(String mch_userid) {
        this.mch_userid = mch_userid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVfcCard() {
        return vfcCard;
    }

    public void setVfcCard(String vfcCard) {
        this.vfcCard = vfcCard;
    }

    public String getWhitecitylist() {
        return whitecitylist;
    }

    public void setWhitecitylist(String whitecitylist) {
        this.whitecitylist = whitecitylist;
    }

    @Override
    public String toString() {
        return "VfcCardInfo{"
                + "attach=" + attach
                + ", cardCity=" + cardCity
                + ", cardNo=" + cardNo
                + ", city=" + city
                + ", cloudCard=" + cloudCard
                + ", cloudCardBal=" + cloudCardBal
                + ", cloudCardNo=" + cloudCardNo
                + ", cloudCardState=" + cloudCardState
                + ", mch_userid=" + mch_userid
                + ", state=" + state
                + ", vfcCard=" + vfcCard
                + ", whitecitylist=" + whitecitylist
                + "}";
    }
}
