/*
 * Paged list request that posts a page number, a page size and two optional type ids, each under
 * the key named in its @PostParam annotation.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class XunListReq extends BasePostEntity{
    @PostParam("pageNo")
    private int pageNo;
    @PostParam("pageSize")
    private int pageSize;
    /**
     * Both ids are boxed Long values, so each stays null until set, which keeps it apart from any
     * real id such as 0.
     */
    @PostParam("lovecarTypeId")
    private Long lovecarTypeId;
    @PostParam("thingTypeId")
    private Long thingTypeId;

    public Long getLovecarTypeId() {
        return lovecarTypeId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getThingTypeId() {
        return thingTypeId;
    }

    public void setLovecarTypeId(Long lovecarTypeId) {
        this.lovecarTypeId = lovecarTypeId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setThingTypeId(Long thingTypeId) {
        this.thingTypeId = thingTypeId;
    }
}
