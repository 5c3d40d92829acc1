/*
 * Carries the parameters for a paged query of deposit orders, keyed by card number, order id and
 * an NFC flag, as a POST entity. The constructor fills the inherited userId from the logged-in
 * user. The remaining fields are set by the caller before the request is sent.
 */
package com.pellato.base.bean.nfc;

import android.text.TextUtils;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

import unnamed.AppContextHolder;
import unnamed.UserManager;

public class JalveLioDepositOrderListReq extends BasePostEntity {
    @PostParam("nfc_flag")
    private Integer nfc_flag;
    @PostParam("card_num")
    private String card_num;
    @PostParam("order_id")
    private String order_id;
    /**
     * page and pagesize are primitives, so each stays 0 if the caller never sets it; nfc_flag is
     * an Integer and can stay null.
     */
    @PostParam("page")
    private int page;
    @PostParam("pagesize")
    private int pagesize;

    /**
     * Takes the logged-in user's id from UserManager, but only when it is non-empty; otherwise the
     * inherited userId keeps whatever BasePostEntity gave it.
     */
    public JalveLioDepositOrderListReq() {
        UserManager userManager = UserManager.Companion.getInstance(AppContextHolder.getContext());
        if (!TextUtils.isEmpty(userManager.getUserId())) {
            userId = userManager.getUserId();
        }
    }

    public String getCard_num() {
        return card_num;
    }

    public Integer getNfc_flag() {
        return nfc_flag;
    }

    public String getOrder_id() {
        return order_id;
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

    public void setNfc_flag(Integer nfc_flag) {
        this.nfc_flag = nfc_flag;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
