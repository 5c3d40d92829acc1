/*
 * Precheck request with a single boolean flag, default false, sent through a bare PostParam tag.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RidingBeijingQrcodePrecheckReq extends BasePostEntity {
    /*
     * 只查询metaUserId
     * */
    @PostParam
    private boolean onlyQueryMetaUserId;

    public boolean isOnlyQueryMetaUserId() {
        return onlyQueryMetaUserId;
    }

    public void setOnlyQueryMetaUserId(boolean onlyQueryMetaUserId) {
        this.onlyQueryMetaUserId = onlyQueryMetaUserId;
    }
}
