/*
 * Paged request carrying only page_no and page_size, both ints under @PostParam keys of the same
 * names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockQueryReq extends BasePostEntity
{
    /**
     * Both default to 0 until set.
     */
    @PostParam("page_no")
    private int page_no;
    @PostParam("page_size")
    private int page_size;

    public int getPage_no()
    {
        return page_no;
    }

    public int getPage_size()
    {
        return page_size;
    }

    public void setPage_no(int page_no)
    {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size)
    {
        this.page_size = page_size;
    }
}
