/*
 * Response bean holding a list of TicketRefundInfo.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbTicketStockRefundQueryResp extends BaseResponseEntity
{
    private ArrayList<TicketRefundInfo> refundinfo;

    public ArrayList<TicketRefundInfo> getRefundinfo()
    {
        // A null list is replaced by a stored empty one, so callers get a list whenever they call
        // this getter.
        if(refundinfo == null)
            refundinfo = new ArrayList<>();
        return refundinfo;
    }

    public void setRefundinfo(ArrayList<TicketRefundInfo> refundinfo)
    {
        this.refundinfo = refundinfo;
    }
}
