/*
 * Request for a page of riding records: page, page size and an order-state value, each an int
 * tagged with its @PostParam key.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class RidingRecordReq extends BasePostEntity {
    /**
     * Unset ints stay 0, so a request whose setters are never called carries page 0, pagesize 0
     * and orderState 0.
     */
    @PostParam("page")
    private int page;
    @PostParam("pagesize")
    private int pagesize;
    @PostParam("orderState")
    private int orderState;

    public int getOrderState() {
        return orderState;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
