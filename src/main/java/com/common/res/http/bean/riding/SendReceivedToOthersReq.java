/*
 * Request holding a phone string and a ticket_id string. Each is tagged with a @PostParam key
 * matching its name, and the public fields also have accessors.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SendReceivedToOthersReq extends BasePostEntity {
    @PostParam("phone")
    public String phone;
    @PostParam("ticket_id")
    public String ticket_id;

    public String getPhone() {
        return phone;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}
