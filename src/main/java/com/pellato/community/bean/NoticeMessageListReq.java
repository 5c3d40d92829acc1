/*
 * Request body with lineId and message_type_id, each under a @PostParam key matching its name.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class NoticeMessageListReq extends BasePostEntity {

    @PostParam("lineId")
    private Long lineId;
    /**
     * Sent as a String, whereas NoticeMessage stores message_type_id as a long, so a value taken
     * from there has to be turned into text first.
     */
    @PostParam("message_type_id")
    private String message_type_id;

    public Long getLineId() {
        return lineId;
    }

    public String getMessage_type_id() {
        return message_type_id;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public void setMessage_type_id(String message_type_id) {
        this.message_type_id = message_type_id;
    }
}
