/*
 * Paged request for the current user's likes. The service name is fixed for each instance and only
 * readable, and pageNo and pageSize stay 0 until set.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 我的点赞列表（分页）
 */
public class MyLikeListReq extends NoBase64BasePostEntity {
    private String service = "community.user.fabulous.list";

    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getService() {
        return service;
    }
}
