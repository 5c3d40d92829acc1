/*
 * Response bean holding a list of TicketStockInfo, with a helper that picks out the stocks still
 * available.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbTicketStockQueryResp extends BaseResponseEntity
{
    private ArrayList<TicketStockInfo> stocks;

    /**
     * Builds a new list of the stocks whose getAval_quantity() is above zero, in their original
     * order; quantities 3, 0 and 1 give a list of two. The stored list is left unchanged, and a
     * null list gives an empty result.
     */
    public ArrayList<TicketStockInfo> getCanUseStocks()
    {
        ArrayList<TicketStockInfo> list = new ArrayList<TicketStockInfo>();

        for (int i = 0, len = getStocks().size(); i < len; i ++)
        {
            if (getStocks().get(i).getAval_quantity() > 0)
            {
                list.add(getStocks().get(i));
            }
        }

        return list;
    }

    public ArrayList<TicketStockInfo> getStocks()
    {
        // A null list is replaced by a stored empty one, which lets getCanUseStocks loop without a
        // null check.
        if (stocks == null)
            stocks = new ArrayList<>();
        return stocks;
    }

    public void setStocks(ArrayList<TicketStockInfo> stocks)
    {
        this.stocks = stocks;
    }
}
