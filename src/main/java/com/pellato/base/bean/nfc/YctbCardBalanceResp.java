/*
 * Holds the balance reply for one card: an attach string, the card number, and two nested objects
 * for account and card-face balances.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbCardBalanceResp  extends BaseResponseEntity{

    private String attach;
    private String card_num;
    /**
     * acct_info and face_info are separate nested objects. Either is null until set, so reading
     * one needs a null check first.
     */
    private AccoutBalanceInfo acct_info;
    private FaceBalanceInfo face_info;

    public AccoutBalanceInfo getAcct_info() {
        return acct_info;
    }

    public String getAttach() {
        return attach;
    }

    public String getCard_num() {
        return card_num;
    }

    public FaceBalanceInfo getFace_info() {
        return face_info;
    }

    public void setAcct_info(AccoutBalanceInfo acct_info) {
        this.acct_info = acct_info;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setFace_info(FaceBalanceInfo face_info) {
        this.face_info = face_info;
    }
}
