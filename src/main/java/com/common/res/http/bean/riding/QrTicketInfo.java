/*
 * Serializable ticket record whose field names match the snake_case keys ticket_id through words
 * in DataHttpArgs. It holds the buyer, the face identity, fee and image link, the ticket identity,
 * two times as unparsed strings, and free text in words. Accessors keep the underscore spelling,
 * so getTicket_id reads ticket_id.
 */
package com.common.res.http.bean.riding;

import java.io.Serializable;

public class QrTicketInfo implements Serializable {

    /**
     * Identifiers here are primitive longs, so a missing value reads as 0 and never as null.
     */
    private long buyer_id;
    private String buyer_name;
    private String expire_time;
    /**
     * Fee held as an int; nothing here converts or checks its unit or sign.
     */
    private int face_fee;
    private long face_id;
    private String face_name;
    private String face_url;
    private String pull_time;
    /**
     * Primitive long, unlike QrcodeStrGenerateReq's boxed ticketId, which can be null. Copying a
     * null ticketId into this field through auto-unboxing would throw NullPointerException.
     */
    private long ticket_id;
    private String ticket_number;
    private String words;

    public long getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getFace_fee() {
        return face_fee;
    }

    public long getFace_id() {
        return face_id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getPull_time() {
        return pull_time;
    }

    public long getTicket_id() {
        return ticket_id;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getWords() {
        return words;
    }

    public void setBuyer_id(long buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFace_fee(int face_fee) {
        this.face_fee = face_fee;
    }

    public void setFace_id(long face_id) {
        this.face_id = face_id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setPull_time(String pull_time) {
        this.pull_time = pull_time;
    }

    public void setTicket_id(long ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
