/*
 * Request body with card number, ID number and name, sent under "card_num", "idnum" and "name".
 */
package com.common.res.http.bean.server;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * 卡片实名同步确认
 */
public class CardRealNameSyncReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    /**
     * Three separate strings with no check that they belong together, so the caller must fill all
     * three before sending.
     */
    @PostParam("idnum")
    private String idnum;
    @PostParam("name")
    private String name;

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getIdnum() {
        return idnum;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
