/*
 * Request bean with order_id and pay_channel strings under @PostParam keys of the same names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockOrderPayReq extends BasePostEntity
{
    /**
     * Uses the same order_id and pay_channel keys as YctbTicketStockOrderGenReq but carries
     * nothing else.
     */
    @PostParam("order_id")
    private String order_id;
    @PostParam("pay_channel")
    private String pay_channel;

    public String getOrder_id()
    {
        return order_id;
    }

    public String getPay_channel()
    {
        return pay_channel;
    }

    public void setOrder_id(String order_id)
    {
        this.order_id = order_id;
    }

    public void setPay_channel(String pay_channel)
    {
        this.pay_channel = pay_channel;
    }
}
