/*
 * Paged request for the use details of one order, carrying orderId, pageNo and pageSize.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketOrderDetailListReq extends BasePostEntity
{
    @PostParam("orderId")
    private String orderId;
    /**
     * pageNo and pageSize are ints and default to 0 if never set.
     */
    @PostParam("pageNo")
    private int pageNo;
    @PostParam("pageSize")
    private int pageSize;

    public String getOrderId()
    {
        return orderId;
    }

    public int getPageNo()
    {
        return pageNo;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setPageNo(int pageNo)
    {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }
}
