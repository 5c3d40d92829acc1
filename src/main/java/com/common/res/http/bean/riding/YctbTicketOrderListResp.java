/*
 * Response bean holding a list of TicketOrderListItemInfo in the field ticketStockOrderList.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbTicketOrderListResp extends BaseResponseEntity
{
    private ArrayList<TicketOrderListItemInfo> ticketStockOrderList;

    /**
     * The accessors are named for orders while the field is ticketStockOrderList; unlike the lazy
     * list getters in this package, this one returns null when nothing was set.
     */
    public ArrayList<TicketOrderListItemInfo> getOrders()
    {
        return ticketStockOrderList;
    }

    public void setOrders(ArrayList<TicketOrderListItemInfo> ticketStockOrderList)
    {
        this.ticketStockOrderList = ticketStockOrderList;
    }
}
