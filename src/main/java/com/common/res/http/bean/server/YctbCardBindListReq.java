/*
 * Builds the request for the bound-card list. Each field carries @PostParam with the name of its
 * parameter. isQueryBalance starts true, so balances are requested unless setQueryBalance(false)
 * is called. page, pagesize and card_type stay 0 unless set.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 查询绑定卡片列表的请求
 */

public class YctbCardBindListReq extends BasePostEntity {
    @PostParam("isQueryBalance")
    private boolean isQueryBalance=true;
    @PostParam("page")
    private int page;
    @PostParam("pagesize")
    private int pagesize;
    @PostParam("card_type")
    private int card_type;

    public int getCard_type() {
        return card_type;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public boolean isQueryBalance() {
        return isQueryBalance;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Writes the isQueryBalance field, which is the only field here with a non-zero default.
     */
    public void setQueryBalance(boolean queryBalance) {
        isQueryBalance = queryBalance;
    }
}
