/*
 * Paged request with page number and page size as ints.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 乘车券订单列表（分页）
 */
public class YctbTicketOrderListReq extends BasePostEntity {
    /**
     * The keys are "page_no" and "page_size" while the fields are camel case. Both ints are 0 if
     * not set.
     */
    @PostParam("page_no")
    private int pageNo;
    @PostParam("page_size")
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
}
