/*
 * Request bean holding receiver_id, send_type and ticket_id as strings under @PostParam keys of
 * the same names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbTicketMchQRCode extends BasePostEntity
{
    /**
     * receiver_id and send_type use the same keys as in YctbTicketGet, while this bean carries
     * ticket_id in place of face_id and stock_id.
     */
    @PostParam("receiver_id")
    private String receiver_id;
    @PostParam("send_type")
    private String send_type;
    @PostParam("ticket_id")
    private String ticket_id;

    public String getReceiver_id()
    {
        return receiver_id;
    }

    public String getSend_type()
    {
        return send_type;
    }

    public String getTicket_id()
    {
        return ticket_id;
    }

    public void setReceiver_id(String receiver_id)
    {
        this.receiver_id = receiver_id;
    }

    public void setSend_type(String send_type)
    {
        this.send_type = send_type;
    }

    public void setTicket_id(String ticket_id)
    {
        this.ticket_id = ticket_id;
    }
}
