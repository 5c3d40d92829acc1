/*
 * Declares eleven private strings, from ticket_id to expire_time, on a BasePostEntity subclass,
 * each tagged with a @PostParam key equal to its own name.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SendTicketResp extends BasePostEntity {
    /**
     * Ids, times and face_fee are all held as strings here, unlike the int face_fee in
     * TicketFaceInfo.
     */
    @PostParam("ticket_id")
    private String ticket_id;
    @PostParam("ticket_number")
    private String ticket_number;
    @PostParam("face_id")
    private String face_id;
    @PostParam("face_name")
    private String face_name;
    @PostParam("face_url")
    private String face_url;
    @PostParam("face_fee")
    private String face_fee;
    @PostParam("buyer_id")
    private String buyer_id;
    @PostParam("buyer_name")
    private String buyer_name;
    @PostParam("words")
    private String words;
    @PostParam("pull_time")
    private String pull_time;
    @PostParam("expire_time")
    private String expire_time;

}
