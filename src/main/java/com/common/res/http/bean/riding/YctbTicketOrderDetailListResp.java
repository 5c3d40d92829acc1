/*
 * Response bean holding the list of YctbTicketOrderDetailListItem rows.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbTicketOrderDetailListResp extends BaseResponseEntity
{
    private ArrayList<YctbTicketOrderDetailListItem> ticketStockOrderUseDetailList;

    public ArrayList<YctbTicketOrderDetailListItem> getTicketStockOrderUseDetailList()
    {
        // A null list is replaced by a stored empty one, so an absent list reads as zero rows
        // rather than null.
        if(ticketStockOrderUseDetailList == null)
            ticketStockOrderUseDetailList = new ArrayList<>();
        return ticketStockOrderUseDetailList;
    }

    public void setTicketStockOrderUseDetailList(ArrayList<YctbTicketOrderDetailListItem> ticketStockOrderUseDetailList)
    {
        this.ticketStockOrderUseDetailList = ticketStockOrderUseDetailList;
    }
}
