/*
 * Builds the home page data request with two flags, isQueryBalance and isQueryBill, each tagged
 * with @PostParam giving its parameter name. Both default to false, so each is requested only
 * after its setter is called with true.
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 首页数据请求
 *
 */

public class YctbMainPageInfoQueryReq extends BasePostEntity {
    @PostParam("isQueryBalance")
    private boolean isQueryBalance;
    @PostParam("isQueryBill")
    private boolean isQueryBill;

    public boolean isQueryBalance() {
        return isQueryBalance;
    }

    public boolean isQueryBill() {
        return isQueryBill;
    }

    public void setQueryBalance(boolean queryBalance) {
        isQueryBalance = queryBalance;
    }

    public void setQueryBill(boolean queryBill) {
        isQueryBill = queryBill;
    }
}
