/*
 * Response bean holding a list of TicketOrdersInfo, where a null list is read as empty.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

import java.util.ArrayList;

public class YctbTicketStockOrderQueryResp extends BaseResponseEntity implements CheckInterface
{
    private ArrayList<TicketOrdersInfo> orders;

    public ArrayList<TicketOrdersInfo> getOrders()
    {
        if (orders == null)
            orders = new ArrayList<>();
        return orders;
    }

    public void setOrders(ArrayList<TicketOrdersInfo> orders)
    {
        this.orders = orders;
    }

    @Override
    public boolean isWrong()
    {
        // Wrong when there are no orders; going through getOrders makes a null list count as empty
        // instead of throwing.
        return getOrders().size() < 1;
    }
}
