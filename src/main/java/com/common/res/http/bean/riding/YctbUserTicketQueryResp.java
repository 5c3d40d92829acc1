/*
 * Response bean with a list of TicketFaceInfo_N and a separate total_count.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

public class YctbUserTicketQueryResp extends BaseResponseEntity
{
    private ArrayList<TicketFaceInfo_N> tickets;
    /**
     * total_count is its own field, not derived from the list size, and reads 0 if not set.
     */
    private int total_count;

    public ArrayList<TicketFaceInfo_N> getTickets()
    {
        // A null list becomes a stored empty list.
        if(tickets == null)
            tickets = new ArrayList<>();
        return tickets;
    }

    public int getTotal_count()
    {
        return total_count;
    }

    public void setTickets(ArrayList<TicketFaceInfo_N> tickets)
    {
        this.tickets = tickets;
    }

    public void setTotal_count(int total_count)
    {
        this.total_count = total_count;
    }
}
