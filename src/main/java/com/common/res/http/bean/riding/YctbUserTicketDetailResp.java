/*
 * Response bean holding one TicketFaceInfo_N; getTicket returns null when none was set.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbUserTicketDetailResp extends BaseResponseEntity
{
    private TicketFaceInfo_N ticket;

    public TicketFaceInfo_N getTicket() {
        return ticket;
    }

    public void setTicket(TicketFaceInfo_N ticket) {
        this.ticket = ticket;
    }
}
