/*
 * Request bean pairing a refund_id with a stock_id, both strings under @PostParam keys of the same
 * names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockRefundQueryReq extends BasePostEntity
{
    @PostParam("refund_id")
    private String refund_id;
    @PostParam("stock_id")
    private String stock_id;

    public String getRefund_id()
    {
        return refund_id;
    }

    public String getStock_id()
    {
        return stock_id;
    }

    public void setRefund_id(String refund_id)
    {
        this.refund_id = refund_id;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }
}
