/*
 * Request body extending NoBase64BasePostEntity whose only own field, appList, is a single String
 * rather than a list.
 */
package com.common.res.http.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class ThirdAppUserEditReq extends NoBase64BasePostEntity {
    private String appList;

    public ThirdAppUserEditReq() {
    }

    public String getAppList() {
        return this.appList;
    }

    public void setAppList(String appList) {
        this.appList = appList;
    }
}
