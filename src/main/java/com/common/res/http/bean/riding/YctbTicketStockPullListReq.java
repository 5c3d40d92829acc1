/*
 * Paged request naming one stock_id, with page_no and page_size as ints, each under a @PostParam
 * key of the same name.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 描述：拉取权益库存记录
 */

public class YctbTicketStockPullListReq extends BasePostEntity
{
    /**
     * page_no and page_size default to 0 when not set; stock_id is a String here, unlike the long
     * in YctbTicketStockQrGenReq.
     */
    @PostParam("page_no")
    private int page_no;
    @PostParam("page_size")
    private int page_size;
    @PostParam("stock_id")
    private String stock_id;

    public int getPage_no()
    {
        return page_no;
    }

    public int getPage_size()
    {
        return page_size;
    }

    public String getStock_id()
    {
        return stock_id;
    }

    public void setPage_no(int page_no)
    {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size)
    {
        this.page_size = page_size;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }
}
