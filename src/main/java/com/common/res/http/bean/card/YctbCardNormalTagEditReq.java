/*
 * Request body with attach, card number and card tag strings, each tagged as a post parameter.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbCardNormalTagEditReq extends BasePostEntity {
    @PostParam("attach")
    private String attach;
    @PostParam("card_num")
    private String card_num;
    @PostParam("card_tag")
    private String card_tag;

    /**
     * These override BasePostEntity's attach accessors, so a base-typed reference also reads and
     * writes this class's own attach field.
     */
    @Override
    public String getAttach() {
        return attach;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCard_tag() {
        return card_tag;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCard_tag(String card_tag) {
        this.card_tag = card_tag;
    }
}
