/*
 * Response bean holding one QrTicketInfo, checked through isWrong.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class YctbTicketStockScanResp extends BaseResponseEntity implements CheckInterface
{
    private QrTicketInfo ticket;

    public QrTicketInfo getTicket()
    {
        return ticket;
    }

    public void setTicket(QrTicketInfo ticket)
    {
        this.ticket = ticket;
    }

    @Override
    public boolean isWrong()
    {
        // Wrong exactly when no ticket is present.
        return ticket == null;
    }
}
