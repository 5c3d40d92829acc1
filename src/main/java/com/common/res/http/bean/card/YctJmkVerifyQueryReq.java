/*
 * Request body holding a single string, the card number, under the card_num post key; it is null
 * until setCard_num is called.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctJmkVerifyQueryReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
