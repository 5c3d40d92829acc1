/*
 * Carries the transaction flow query request: a time range, an optional category id and paging
 * values. Each value is stored in a field annotated with its PostParam key. Two fields use Java
 * names that differ from their keys: page maps to pageNo and pagesize to pageSize.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 用户账户交易流水
 */
public class YctbAcctTransQueryReq extends BasePostEntity {

    @PostParam("timeBefore")
    private String timeBefore;

    @PostParam("timeAfter")
    private String timeAfter;

    /**
     * 交易类别
     */
    @PostParam("categoryId")
    private Long categoryId;

    /**
     * The field is page but its key is pageNo. It is an int, so it is 0 until set.
     */
    @PostParam("pageNo")
    private int page;

    /**
     * The field is pagesize but its key is pageSize, with a capital S.
     */
    @PostParam("pageSize")
    private int pagesize;

    /**
     * Boxed Long, so the result is null when no category was set, unlike the int paging fields.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getTimeAfter() {
        return timeAfter;
    }

    public String getTimeBefore() {
        return timeBefore;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setTimeAfter(String timeAfter) {
        this.timeAfter = timeAfter;
    }

    public void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

}
