/*
 * Plain holder for one ticket's details that keeps every value as a String, including ids, face
 * price and all times. The accessors store and return values unchanged, and there is no base class
 * or Parcelable support.
 */
package com.common.res.http.bean.riding;

public class TicketInfoDefine {


   /**
    * Because these ids are strings, comparing them with the long ids in TicketFaceInfo_N needs a
    * conversion. A null or non-numeric string would make such a parse fail.
    */
   private String ticket_id;// Y 票id
    private String ticket_number;// Y 票号
    private String face_id;// Y 面值id
    private String face_name;// Y 票面名称
    private String face_url;// Y 票面图片
    private String face_value;// Y 票面折扣
    /**
     * Held as a string, so any arithmetic on the price needs parsing first, and the caller must
     * handle an empty or null value.
     */
    private String face_fee;// Y 票面价格,单位为分
    private String buyer_id;// Y 买方id
    private String buyer_name;// Y 买方用户名
    private String words;// Y 买方留言
    private String pull_time;// Y 领取时间
    private String comsume_time;// Y 消费时间
    private String ticket_status;// Y 票状态

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getComsume_time() {
        return comsume_time;
    }

    /**
     * Returns expire_time, which is declared at the bottom of the class; Java lets members be used
     * before their declaration.
     */
    public String getExpire_time() {
        return expire_time;
    }

    public String getFace_fee() {
        return face_fee;
    }

    public String getFace_id() {
        return face_id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getFace_value() {
        return face_value;
    }

    public String getPull_time() {
        return pull_time;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getTicket_status() {
        return ticket_status;
    }

    public String getWords() {
        return words;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setComsume_time(String comsume_time) {
        this.comsume_time = comsume_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFace_fee(String face_fee) {
        this.face_fee = face_fee;
    }

    public void setFace_id(String face_id) {
        this.face_id = face_id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setFace_url(String face_url) {
        this.face_url = face_url;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public void setPull_time(String pull_time) {
        this.pull_time = pull_time;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public void setTicket_status(String ticket_status) {
        this.ticket_status = ticket_status;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * A String like the fields above and the only field declared below the methods.
     */
    private String expire_time;// Y 失效时间


}
