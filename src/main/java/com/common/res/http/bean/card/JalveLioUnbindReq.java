/*
 * Request carrying a card number under the PostParam key card_num, plus an attach value.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class JalveLioUnbindReq extends BasePostEntity {
    /**
     * Backs the overridden attach accessors with this class's own field, which carries no
     * PostParam annotation.
     */
    private String attach;

    @PostParam("card_num")
    private String card_num;

    @Override
    public String getAttach() {
        return attach;
    }

    public String getCard_num() {
        return card_num;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }
}
