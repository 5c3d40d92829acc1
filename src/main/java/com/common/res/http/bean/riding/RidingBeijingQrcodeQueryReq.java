/*
 * Paged query request for entries tied to metaUserId. pageNum and pageSize stay 0 if never set,
 * and this class does no bounds checking, so the caller must choose both values and the page base.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RidingBeijingQrcodeQueryReq extends BasePostEntity {
    @PostParam
    private String metaUserId;
    @PostParam
    private int pageNum;
    @PostParam
    private int pageSize;

    public String getMetaUserId() {
        return metaUserId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setMetaUserId(String metaUserId) {
        this.metaUserId = metaUserId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
