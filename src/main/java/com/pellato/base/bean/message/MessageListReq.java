/*
 * Request body for a paged message list, extending NoBase64BasePostEntity, with a line id, a
 * message type id, page number and page size, plus a service name that defaults to the message
 * list query.
 */
package com.pellato.base.bean.message;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class MessageListReq extends NoBase64BasePostEntity{
    /**
     * A boxed Long, so it stays null until set, unlike the primitive fields, which default to 0.
     */
    private Long lineId;
    private long message_type_id;
    private int page_no;
    private int page_size;
    /**
     * Preset to the list query service name; setService can replace it per request.
     */
    private String service = "community.message.query.list";

    public Long getLineId() {
        return lineId;
    }

    public long getMessage_type_id() {
        return message_type_id;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getService() {
        return service;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setMessage_type_id(long message_type_id) {
        this.message_type_id = message_type_id;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setService(String service) {
        this.service = service;
    }
}
