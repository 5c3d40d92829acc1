/*
 * Holds one ticket pickup record in private fields with plain getter and setter pairs; there is no
 * logic or validation, so any value set is returned unchanged.
 */
package com.common.res.http.bean.riding;

/**
 * 最后一个拉取的粉丝
 */
public class TicketPulls
{

    /**
     * The face price is an int here, while the same-named field in TicketRecordsInfo is a String,
     * so callers must convert before comparing the two.
     */
    private int face_fee;//票面价格
    private String pull_id;//票id
    private String pull_name;//领取人
    private String pull_time;//领取时间
    private String puller_pic_path;//领取人头像
    private String ticket_number;//票编号

    public int getFace_fee()
    {
        return face_fee;
    }

    public String getPull_id()
    {
        return pull_id;
    }

    public String getPull_name()
    {
        return pull_name;
    }

    public String getPull_time()
    {
        return pull_time;
    }

    public String getPuller_pic_path()
    {
        return puller_pic_path;
    }


    public String getTicket_number()
    {
        return ticket_number;
    }


    public void setFace_fee(int face_fee)
    {
        this.face_fee = face_fee;
    }

    public void setPull_id(String pull_id)
    {
        this.pull_id = pull_id;
    }

    public void setPull_name(String pull_name)
    {
        this.pull_name = pull_name;
    }

    public void setPull_time(String pull_time)
    {
        this.pull_time = pull_time;
    }

    public void setPuller_pic_path(String puller_pic_path)
    {
        this.puller_pic_path = puller_pic_path;
    }


    public void setTicket_number(String ticket_number)
    {
        this.ticket_number = ticket_number;
    }
}
