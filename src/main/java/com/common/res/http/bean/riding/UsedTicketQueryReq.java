/*
 * A paged query request for used tickets that extends BasePostEntity; page number, page size and
 * the query type flag each carry a @PostParam key.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class UsedTicketQueryReq extends BasePostEntity {
    /**
     * These are the allowed query_flag values as strings; no constant exists for 3, so only 0, 1,
     * 2 and 4 are named here.
     */
    public static final String CHENGCHE = "0";//乘车
    public static final String ZHUANZENG = "1";//转增
    public static final String SHIXIAO = "2";//失效
    public static final String ZENGSONG = "4";//赠送

    @PostParam("page_no")
    private int page_no;//页码起始页
    @PostParam("page_size")
    private int page_size;//每页显示记录数
    @PostParam("query_flag")
    private String query_flag;//查询类型  0：乘车  1：转赠  2：失效 4：赠送

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public String getQuery_flag() {
        return query_flag;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setQuery_flag(String query_flag) {
        this.query_flag = query_flag;
    }
}
