/*
 * Request whose fields are all public and tagged with literal @PostParam keys, so callers may
 * assign them directly or through the setters, which only assign.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * Posts attach plus the same five keys as SchoolSelectReq. Here districtNo is a long, not an
 * int.
 */
public class YctbStudentSchoolListReq extends BasePostEntity {

    /**
     * The attach accessors override BasePostEntity's, so code holding the base type reads and
     * writes this public field.
     */
    @PostParam("attach")
    public String attach;

//districtNo	long	区域编号
//    page	int	第几页
//    pagesize	int	一页数量


    @PostParam("districtNo")
    public long districtNo;

    /**
     * Keys here are written as literals rather than taken from StudentCardDataHttpArgs, so a
     * change to those constants leaves this class as it is.
     */
    @PostParam("page")
    public int page;

    @PostParam("pagesize")
    public int pagesize;

    @PostParam("search_text")
    public String search_text;

    @PostParam("type")
    public int type;

    @Override
    public String getAttach() {
        return attach;
    }

    /**
     * As a long, a district number such as 3000000000 is kept intact, where an int would overflow
     * past 2147483647.
     */
    public long getDistrictNo() {
        return districtNo;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getSearch_text() {
        return search_text;
    }

    public int getType() {
        return type;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setDistrictNo(long districtNo) {
        this.districtNo = districtNo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
