/*
 * Reply to the free-activity page query: a list of ActivitiesBody for one page plus four counters
 * describing the whole result. All values are stored exactly as received. Nothing here derives
 * pagecount from itemcount and pagesize, or checks any counter against the size of actlist.
 * actlist has no default and may be null.
 */
package com.common.res.http.bean.activities;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.List;

/**
 * 话题列表，免费活动数据分页查询
 */
public class YctbThirdApiActFlistResp extends BaseResponseEntity {

    private List<ActivitiesBody> actlist;
    //总量
    private int itemcount;
    //总页数
    private int pagecount;
    //当前页码
    private int pageindex;
    //每页条数
    private int pagesize;

    public List<ActivitiesBody> getActlist() {
        return actlist;
    }

    public int getItemcount() {
        return itemcount;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setActlist(List<ActivitiesBody> actlist) {
        this.actlist = actlist;
    }

    public void setItemcount(int itemcount) {
        this.itemcount = itemcount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
