/*
 * Paged request with a query flag and a sort flag, both strings, under @PostParam keys of the same
 * names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbUserTicketQueryReq extends BasePostEntity
{
    /**
     * Flag values "0", "1" and "2", kept as Strings like query_flag.
     */
    public static final String ALL = "0";
    public static final String CANUSE = "1";
    public static final String CONNOTUSE = "2";

    /**
     * page_no and page_size are ints and default to 0.
     */
    @PostParam("page_no")
    private int page_no;
    @PostParam("page_size")
    private int page_size;
    @PostParam("query_flag")
    private String query_flag;

    /**
     * sort_flag starts as "1", so a request built without setSort_flag still carries it;
     * query_flag has no default and stays null until set.
     */
    @PostParam("sort_flag")
    private String sort_flag = "1";

    public int getPage_no()
    {
        return page_no;
    }

    public int getPage_size()
    {
        return page_size;
    }

    public String getQuery_flag()
    {
        return query_flag;
    }

    public String getSort_flag()
    {
        return sort_flag;
    }

    public void setPage_no(int page_no)
    {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size)
    {
        this.page_size = page_size;
    }

    public void setQuery_flag(String query_flag)
    {
        this.query_flag = query_flag;
    }

    public void setSort_flag(String sort_flag)
    {
        this.sort_flag = sort_flag;
    }
}
