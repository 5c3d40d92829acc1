/*
 * Request bean with a single stock_id under the @PostParam key stock_id.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockQrGenReq extends BasePostEntity
{
    /**
     * Typed long, so a caller holding the id as a string must parse it first.
     */
    @PostParam("stock_id")
    private long stock_id;

    public long getStock_id()
    {
        return stock_id;
    }

    public void setStock_id(long stock_id)
    {
        this.stock_id = stock_id;
    }
}
