/*
 * Request body for a paged lookup of applications: page, pagesize and serial are each tagged with
 * the key they are posted under.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ApplyQueryReq  extends BasePostEntity {
    /**
     * The fields are declared after the accessors; page and pagesize stay 0 and serial stays null
     * until set.
     */
    @PostParam("page")
    private  int page;

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getSerial() {
        return serial;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @PostParam("pagesize")
    private  int pagesize;
    @PostParam("serial")
    private String serial;
}
