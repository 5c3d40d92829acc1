/*
 * One page of face query results: the FaceBean list plus currPage, pageSize and totalCount, with
 * status code and description strings. getList returns null when no list was set, and the int
 * fields read 0 when absent. Nothing ties totalCount to the list size or the page numbers.
 */
package com.pellato.usercenter.bean.facepay;

import java.util.ArrayList;

public class FaceQueryListResp {
    private int currPage;
    private String describe;
    private ArrayList<FaceBean> list;
    private int pageSize;
    private String statusCode;
    private int totalCount;

    public int getCurrPage() {
        return currPage;
    }

    public String getDescribe() {
        return describe;
    }

    public ArrayList<FaceBean> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setList(ArrayList<FaceBean> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
