/*
 * Request holding two picture type-and-URL pairs plus an item id, all strings, each tagged with a
 * @PostParam key equal to its field name. The accessors only read or assign.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 照片上传
 */

public class YctbStudentApplyPhotoReq extends BasePostEntity {

    /**
     * applicationPictureType and applicationPictureUrl form one pair and the hold picture fields
     * below form another; each of the four is set on its own.
     */
    @PostParam("applicationPictureType")
    private String applicationPictureType;

    @PostParam("applicationPictureUrl")
    private String applicationPictureUrl;

    @PostParam("holdPictureType")
    private String holdPictureType;

    @PostParam("holdPictureUrl")
    private String holdPictureUrl;

    /**
     * itemId is a String here but an int in YctbStudentApplyPhotoResp, so copying it across needs
     * conversion: String.valueOf(42) gives "42".
     */
    @PostParam("itemId")
    private String itemId;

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

    public String getItemId() {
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
