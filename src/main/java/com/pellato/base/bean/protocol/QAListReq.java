/*
 * Paged request for question-and-answer items, sending page, pagesize and type as ints under the
 * keys in their PostParam annotations.
 */
package com.pellato.base.bean.protocol;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class QAListReq extends BasePostEntity {

    /**
     * 请求页码
     */
    @PostParam("page")
    private int page;

    /**
     * 分页大小
     */
    @PostParam("pagesize")
    private int pagesize;

    /**
     * 类别
     */
    @PostParam("type")
    private int type;

    /**
     * All three are ints that default to 0, so a request that never calls the setters holds page
     * 0, pagesize 0 and type 0; no ranges are checked.
     */
    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getType() {
        return type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
