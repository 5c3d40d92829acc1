/*
 * Holds one advert from the advert query: its image, where a tap leads (link, mini-program path
 * and app id, or Android url), monitoring urls, and a reported flag. Its advertId and seqNo match
 * fields of the same names in ReportDataBean and YctAdvReportReq. Only isReported is a primitive;
 * every other field is a String that may be null.
 */
package com.common.res.http.bean.banner;

public class AdvertBean {

    /**
     * 元数据参数
     */
    private String seqNo;
    private String imgUrl;
    private String linkUrl;
    /**
     * A String here, unlike the int gotoType in UserApps, so checks against it need equals rather
     * than ==.
     */
    private String gotoType;
    /**
     * 小程序参数
     */
    private String miniProgramPath;
    private String miniProgramAppId;
    private String miniProgramShareImg;

    /**
     * 广告样式
     */
    private String advertId;

    /**
     * feedbackClick:监控链接
     */
    private String feedbackUrl;
    /**
     * Kept apart from feedbackUrl; each has its own getter and setter, and nothing here derives
     * one from the other.
     */
    private String feedbackClick;
    /**
     * 安卓跳转链接
     */
    private String androidUrl;
    /**
     * 是否上报
     */
    private boolean isReported;

    public String getAdvertId() {
        return advertId;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getFeedbackClick() {
        return feedbackClick;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getGotoType() {
        return gotoType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMiniProgramAppId() {
        return miniProgramAppId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getMiniProgramShareImg() {
        return miniProgramShareImg;
    }

    public String getSeqNo() {
        return seqNo;
    }

    /**
     * The isReported and setReported pair reads as a bean property named reported, while the field
     * itself is named isReported.
     */
    public boolean isReported() {
        return isReported;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setFeedbackClick(String feedbackClick) {
        this.feedbackClick = feedbackClick;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.feedbackUrl = feedbackUrl;
    }

    public void setGotoType(String gotoType) {
        this.gotoType = gotoType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMiniProgramAppId(String miniProgramAppId) {
        this.miniProgramAppId = miniProgramAppId;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setMiniProgramShareImg(String miniProgramShareImg) {
        this.miniProgramShareImg = miniProgramShareImg;
    }

    public void setReported(boolean reported) {
        // The flag starts false on each new instance, and this setter is the only way to change
        // it.
        isReported = reported;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public String toString() {
        // Includes every field, isReported too, so the output shows whether this advert was
        // already marked as reported.
        return "AdvertBean{" +
                "seqNo='" + seqNo + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", gotoType='" + gotoType + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                ", miniProgramAppId='" + miniProgramAppId + '\'' +
                ", miniProgramShareImg='" + miniProgramShareImg + '\'' +
                ", advertId='" + advertId + '\'' +
                ", feedbackUrl='" + feedbackUrl + '\'' +
                ", feedbackClick='" + feedbackClick + '\'' +
                ", androidUrl='" + androidUrl + '\'' +
                ", isReported=" + isReported +
                '}';
    }
}
