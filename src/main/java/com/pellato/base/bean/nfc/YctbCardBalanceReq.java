/*
 * Carries a card balance query: user id, card number and query type. All three must be set by the
 * caller, since there is no constructor.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbCardBalanceReq extends BasePostEntity{
    @PostParam("user_id")
    private String user_id;
    @PostParam("card_num")
    private String card_num;
    /**
     * query_type is an int, so an unset value is sent as 0.
     */
    @PostParam("query_type")
    private int query_type;

    public String getCard_num() {
        return card_num;
    }

    public int getQuery_type() {
        return query_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setQuery_type(int query_type) {
        this.query_type = query_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
