/*
 * Sign request sending only metaUserId, through a bare PostParam tag; it is null when unset.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RidingBeijingQrcodeSignReq extends BasePostEntity {
    @PostParam
    private String metaUserId;

    public String getMetaUserId() {
        return metaUserId;
    }

    public void setMetaUserId(String metaUserId) {
        this.metaUserId = metaUserId;
    }
}
