/*
 * Request for the community.sayline.new.recommend service with a single lineId parameter. An unset
 * lineId stays 0.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RecommendReq extends NoBase64BasePostEntity {

    private long lineId;
    /**
     * Per-instance default that setService can replace.
     */
    private String service = "community.sayline.new.recommend";

    public long getLineId() {
        return lineId;
    }

    public String getService() {
        return service;
    }


    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public void setService(String service) {
        this.service = service;
    }
}
