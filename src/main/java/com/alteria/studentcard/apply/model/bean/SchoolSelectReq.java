/*
 * Request object for a school search with five fields, each tagged with a @PostParam key. The
 * first three keys come from StudentCardDataHttpArgs, and the plain getters and setters store
 * values with no checks.
 */
package com.alteria.studentcard.apply.model.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SchoolSelectReq extends BasePostEntity {

    /**
     * The key comes from the constant StudentCardDataHttpArgs.type, whose value is "type", so
     * changing that constant's value changes the key for this field and for no other field here.
     */
    @PostParam(StudentCardDataHttpArgs.type)
    private int type;

    /**
     * The typed school name, or null until set.
     */
    @PostParam(StudentCardDataHttpArgs.search_text)
    private String search_text;

    /**
     * Key resolves to "districtNo"; as an int this field holds at most 2147483647.
     */
    @PostParam(StudentCardDataHttpArgs.districtNo)
    private int districtNo;

    /**
     * page and pagesize use literal keys instead of constants. The four int fields default to 0.
     */
    @PostParam("page")
    private int page;

    @PostParam("pagesize")
    private int pagesize;

    public int getDistrictNo() {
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

    public void setDistrictNo(int districtNo) {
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
