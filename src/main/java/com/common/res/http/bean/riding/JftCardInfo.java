/*
 * Holds a card number string and an integer card count; when unset, cardNo is null and cardNum is
 * 0.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class JftCardInfo extends BaseResponseEntity {
    private String cardNo;
    private int cardNum;

    public String getCardNo() {
        return cardNo;
    }

    public int getCardNum() {
        return cardNum;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
    }
}
