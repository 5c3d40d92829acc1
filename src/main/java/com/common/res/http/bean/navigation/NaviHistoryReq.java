/*
 * Paged history request built on NoBase64BasePostEntity, with page number, page size and type.
 */
package com.common.res.http.bean.navigation;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

/**
 * 搜索历史（分页），type 为历史类型
 */
public class NaviHistoryReq extends NoBase64BasePostEntity {
    /**
     * Fixed service name with a getter but no setter, so every instance carries the same value;
     * the field is not final, though.
     */
    private String service = "maas.search.his.query";

    private int pageNo;
    private int pageSize;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getService() {
        return service;
    }
}
