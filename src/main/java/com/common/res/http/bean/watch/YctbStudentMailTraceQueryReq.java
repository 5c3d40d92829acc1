/*
 * Request body for a paged trace query; mail_no, item_id, page and pagesize are posted under the
 * names given in their PostParam annotations.
 */
package com.common.res.http.bean.watch;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 物流轨迹查询
 */
public class YctbStudentMailTraceQueryReq extends BasePostEntity {
    @PostParam("mail_no")
    private String mailNo;
    /**
     * As an int, itemId is 0 when it has never been set, and it cannot be null.
     */
    @PostParam("item_id")
    private int itemId;
    /**
     * page and pagesize also default to 0 until their setters run.
     */
    @PostParam("page")
    private int page;
    @PostParam("pagesize")
    private int pagesize;

    public String getMailNo() {
        return mailNo;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
