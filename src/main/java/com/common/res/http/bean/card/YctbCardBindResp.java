/*
 * Response holder for card binding. It adds two nested objects to the base response fields:
 * face_info of type FaceBalanceInfo and acct_info of type AccoutBalanceInfo. Both are null until
 * set and carry no checks.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.nfc.AccoutBalanceInfo;
import com.pellato.base.bean.nfc.FaceBalanceInfo;

/**
 * 绑卡返回：卡面与账户余额
 */
public class YctbCardBindResp extends BaseResponseEntity {
    private FaceBalanceInfo face_info;
    private AccoutBalanceInfo acct_info;

    public FaceBalanceInfo getFace_info() {
        return face_info;
    }

    public AccoutBalanceInfo getAcct_info() {
        return acct_info;
    }

    public void setFace_info(FaceBalanceInfo face_info) {
        this.face_info = face_info;
    }

    public void setAcct_info(AccoutBalanceInfo acct_info) {
        this.acct_info = acct_info;
    }
}
