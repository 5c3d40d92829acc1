/*
 * Carries a paged query of card-face records for one card number. The caller sets every field.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbCardFaceListReq extends BasePostEntity {

    @PostParam("card_num")
    private String card_num;
    /**
     * page and pagesize default to 0 when not set.
     */
    @PostParam("page")
    private int page;
    @PostParam("pagesize")
    private int pagesize;

    public String getCard_num() {
        return card_num;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
