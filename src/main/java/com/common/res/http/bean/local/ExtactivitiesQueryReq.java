/*
 * Paging request with three int parameters, each tagged with a PostParam name that matches its
 * field name.
 */
package com.common.res.http.bean.local;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ExtactivitiesQueryReq extends BasePostEntity {
    /**
     * Primitive ints default to 0, so page, pagesize and modType hold 0 until their setters run.
     */
    @PostParam("page")
    private int page;

    @PostParam("pagesize")
    private int pagesize;

    @PostParam("modType")
    private int modType;

    public int getModType() {
        return modType;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setModType(int modType) {
        this.modType = modType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
