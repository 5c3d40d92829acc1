/*
 * Holds a single int card status, which reads 0 until it is set.
 */
package com.jalvelio.service.tsm.bean.se;

public class OpenCardStatusResp {
    private int cardStatus;

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }
}
