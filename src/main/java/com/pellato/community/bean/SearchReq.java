/*
 * Request body for a paged keyword search, with each field tagged by @PostParam under the key it
 * is posted as. The caller sets the page fields, the word and one of the three searchType codes
 * before handing it on as a BasePostEntity.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class SearchReq extends BasePostEntity{
    @PostParam("pageNo")
    private int pageNo;
    @PostParam("pageSize")
    private int pageSize;
    //10：儿线 20：话题 30：爱车
    @PostParam("searchType")
    private String searchType;
    @PostParam("searchWord")
    private String searchWord;
    /**
     * Values for searchType. The field is a String, so pass these constants rather than the
     * numbers 10, 20 or 30.
     */
    public static final String SEARCH_LINE = "10";
    public static final String SEARCH_TOPIC = "20";
    public static final String SEARCH_LOVECAR = "30";

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
