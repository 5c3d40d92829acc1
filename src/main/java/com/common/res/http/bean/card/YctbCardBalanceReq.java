/*
 * Request body with a card number and an int query_type, both tagged as post parameters.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbCardBalanceReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    /**
     * As a primitive int, an unset query_type reads as 0.
     */
    @PostParam("query_type")
    private int query_type;

    public String getCard_num() {
        return card_num;
    }

    public int getQuery_type() {
        return query_type;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setQuery_type(int query_type) {
        this.query_type = query_type;
    }

}
