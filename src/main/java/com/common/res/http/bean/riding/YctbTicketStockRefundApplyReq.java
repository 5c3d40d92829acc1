/*
 * Request bean with attach, reason, refund_quanlity and stock_id strings, each under a @PostParam
 * key of the same name.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketStockRefundApplyReq extends BasePostEntity
{
    @PostParam("attach")
    private String attach;
    @PostParam("reason")
    private String reason;
    @PostParam("refund_quanlity")
    private String refund_quanlity;
    @PostParam("stock_id")
    private String stock_id;

    /**
     * Overrides the base class getter so attach is read from this class's own annotated field.
     */
    @Override
    public String getAttach()
    {
        return attach;
    }

    public String getReason()
    {
        return reason;
    }

    public String getRefund_quanlity()
    {
        return refund_quanlity;
    }

    public String getStock_id()
    {
        return stock_id;
    }

    /**
     * Overrides the base class setter to store into this class's field, the one carrying the
     * attach key.
     */
    @Override
    public void setAttach(String attach)
    {
        this.attach = attach;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public void setRefund_quanlity(String refund_quanlity)
    {
        this.refund_quanlity = refund_quanlity;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }
}
