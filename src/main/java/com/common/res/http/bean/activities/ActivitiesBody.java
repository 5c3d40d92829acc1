/*
 * Plain data holder for one list item: a long numeric id plus title, image address, start and end
 * times and address. Every field is read and written through getters and setters with no checks.
 */
package com.common.res.http.bean.activities;

/**
 * 免费活动（话题）列表项
 */
public class ActivitiesBody {
    private long eid;
    private String title;
    private String imgurl;
    /**
     * Start and end times are kept as text and never parsed here, so any comparison or formatting
     * is left to the caller.
     */
    private String starttime;
    private String endtime;
    private String address;

    public long getEid() {
        return eid;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getAddress() {
        return address;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
