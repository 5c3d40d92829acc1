/*
 * Paged request for one order id, built through a constructor that sets all three fields; the
 * setters can change them later.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockOrderQueryReq extends BasePostEntity
{
    @PostParam("order_id")
    private String order_id;
    @PostParam("page_size")
    private int page_size;
    @PostParam("page_no")
    private int page_no;

    /**
     * Mind the argument order, with page_size before page_no: new
     * YctbTicketStockOrderQueryReq("A1", 20, 1) sets page_size 20 and page_no 1, and swapping them
     * would ask for page 20 of size 1.
     */
    public YctbTicketStockOrderQueryReq(String order_id, int page_size, int page_no)
    {
        this.order_id = order_id;
        this.page_size = page_size;
        this.page_no = page_no;
    }

    public String getOrder_id()
    {
        return order_id;
    }

    public int getPage_no()
    {
        return page_no;
    }

    public int getPage_size()
    {
        return page_size;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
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
