/*
 * Response that adds two nested balance objects, face_info and acct_info, plus the attach and
 * card_num strings, to BaseResponseEntity; each accessor stores or returns its value as is.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.nfc.AccoutBalanceInfo;
import com.pellato.base.bean.nfc.FaceBalanceInfo;

public class YctbCardBalanceResp extends BaseResponseEntity {
    private FaceBalanceInfo face_info;

    public FaceBalanceInfo getFace_info() {
        return face_info;
    }

    public void setFace_info(FaceBalanceInfo face_info) {
        this.face_info = face_info;
    }

    private String attach;
    private String card_num;

    public String getAttach() {
        return attach;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    /**
     * Reference fields start as null, so face_info and acct_info stay null until their setters
     * run, and callers check them before use.
     */
    private AccoutBalanceInfo acct_info;

    public AccoutBalanceInfo getAcct_info() {
        return acct_info;
    }

    public void setAcct_info(AccoutBalanceInfo acct_info) {
        this.acct_info = acct_info;
    }
}
