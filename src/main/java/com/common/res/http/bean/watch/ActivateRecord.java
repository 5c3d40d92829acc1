/*
 * Holds one activation record as five strings: record id, apply serial, nickname, status and
 * creation time. Plain accessors set and read them without validation.
 */
package com.common.res.http.bean.watch;

/**
 * 手表（学生卡）激活记录
 */
public class ActivateRecord {
    private String id;
    private String apply_serial;
    private String nick_name;
    /**
     * Status is kept as raw text, and its allowed values are not defined or checked in this class.
     */
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getApply_serial() {
        return apply_serial;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setApply_serial(String apply_serial) {
        this.apply_serial = apply_serial;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
