/*
 * Holds eleven string fields covering notice content (id, type, show_type, title, title_desc,
 * content, content_url, status) and response values (responsecode, responsedesc, txncode), each
 * with a getter and setter. Even status and type are kept as raw strings with no parsing or
 * checks, so comparisons are up to callers. Getters are listed alphabetically, while toString
 * follows declaration order.
 */
package com.brabetix.baseview.module;

public class NoticeInfo {
    private String id;
    private String show_type;
    private String type;
    private String title;
    private String title_desc;
    private String content;
    private String content_url;
    private String status;
    /**
     * responsecode, responsedesc and txncode sit in the same object as the notice content, so one
     * instance carries both the notice text and the response strings that came with it.
     */
    private String responsecode;
    private String responsedesc;
    private String txncode;

    public String getContent() {
        return content;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getId() {
        return id;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getResponsedesc() {
        return responsedesc;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public String getTxncode() {
        return txncode;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsedesc(String responsedesc) {
        this.responsedesc = responsedesc;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public void setTxncode(String txncode) {
        this.txncode = txncode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Lists all eleven fields in declaration order, not getter order; any unset field prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "NoticeInfo{" +
                "id='" + id + '\'' +
                ", show_type='" + show_type + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", title_desc='" + title_desc + '\'' +
                ", content='" + content + '\'' +
                ", content_url='" + content_url + '\'' +
                ", status='" + status + '\'' +
                ", responsecode='" + responsecode + '\'' +
                ", responsedesc='" + responsedesc + '\'' +
                ", txncode='" + txncode + '\'' +
                '}';
    }
}
