/*
 * Holds one ticket-claim record as plain strings with matching getters and setters; nothing is
 * parsed, so times, fees and the status code reach callers exactly as they were set.
 */
package com.common.res.http.bean.riding;

/**
 * 粉丝领取票记录
 */
public class TicketRecordsInfo
{


    private String create_time;//时间

    private String face_fee;//面值
    private String remark;//备注
    /**
     * The status code is a String, so checks against it need string equality rather than numeric
     * comparison.
     */
    private String status;//状态码
    /**
     * ticket_id is kept as a String here, while UsedTicketFaceInfo holds its ticket_id as a long,
     * so matching the two needs a conversion.
     */
    private String ticket_id;
    private String ticket_number;//票编号

    public String getCreate_time()
    {
        return create_time;
    }

    public String getFace_fee()
    {
        return face_fee;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTicket_id()
    {
        return ticket_id;
    }


    public String getTicket_number()
    {
        return ticket_number;
    }


    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public void setFace_fee(String face_fee)
    {
        this.face_fee = face_fee;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTicket_id(String ticket_id)
    {
        this.ticket_id = ticket_id;
    }

    public void setTicket_number(String ticket_number)
    {
        this.ticket_number = ticket_number;
    }
}
