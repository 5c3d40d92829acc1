/*
 * Paged query request with an optional applyId filter plus page number and page size, each under a
 * key equal to its field name.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 儿童卡申请记录查询（分页）；applyId 为空时查全部
 */
public class ChildrenCardApplyQueryReq extends BasePostEntity {
    @PostParam("applyId")
    private String applyId;
    /**
     * Both paging ints are 0 when not set. This class applies no minimum, so callers set them
     * before sending.
     */
    @PostParam("pageNum")
    private int pageNum;
    @PostParam("pageSize")
    private int pageSize;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
