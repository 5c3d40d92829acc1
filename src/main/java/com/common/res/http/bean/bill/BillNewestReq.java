/*
 * Request holding a card number and a page size, each a public field annotated with a PostParam
 * key of the same name, so callers can set them directly or through the setters.
 */
package com.common.res.http.bean.bill;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 获取最新一期账单的bean
 */
public class BillNewestReq extends BasePostEntity {

    @PostParam("cardNum")
    public String cardNum;

    /**
     * An int, so a request whose page size was never set carries 0.
     */
    @PostParam("pageSize")
    public int pageSize;// 分页大小，每页数量

    public String getCardNum() {
        return cardNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    //卡号
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    //分页大小，每页数量
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
