/*
 * Request with no parameters of its own beyond the service name. That name defaults to
 * community.sayline.recommend.query and can be replaced.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class RecommendLineListReq extends NoBase64BasePostEntity {
    private String service = "community.sayline.recommend.query";

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
