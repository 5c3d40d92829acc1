/*
 * Response with the same five fields as YctbStudentApplyPhotoReq, carried without @PostParam tags
 * and with plain accessors.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbStudentApplyPhotoResp extends BaseResponseEntity {

    /**
     * The picture type and URL strings stay null until their setters run.
     */
    private String applicationPictureType;
    private String applicationPictureUrl;
    private String holdPictureType;
    private String holdPictureUrl;
    /**
     * An int, unlike the request's String itemId, so it reads 0 rather than null when never set. A
     * request built from this needs the value turned into text, as in 42 becoming "42".
     */
    private int itemId;

    public String getApplicationPictureType() {
        return applicationPictureType;
    }

    public String getApplicationPictureUrl() {
        return applicationPictureUrl;
    }

    public String getHoldPictureType() {
        return holdPictureType;
    }

    public String getHoldPictureUrl() {
        return holdPictureUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public void setApplicationPictureType(String applicationPictureType) {
        this.applicationPictureType = applicationPictureType;
    }

    public void setApplicationPictureUrl(String applicationPictureUrl) {
        this.applicationPictureUrl = applicationPictureUrl;
    }

    public void setHoldPictureType(String holdPictureType) {
        this.holdPictureType = holdPictureType;
    }

    public void setHoldPictureUrl(String holdPictureUrl) {
        this.holdPictureUrl = holdPictureUrl;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
