/*
 * Response holder adding a list of used tickets, typed as an ArrayList of UsedTicketFaceInfo; null
 * until set.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

/**
 * 乘车券使用记录
 */
public class UsedTicketQueryResp extends BaseResponseEntity {
    private ArrayList<UsedTicketFaceInfo> tickets;

    public ArrayList<UsedTicketFaceInfo> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<UsedTicketFaceInfo> tickets) {
        this.tickets = tickets;
    }
}
