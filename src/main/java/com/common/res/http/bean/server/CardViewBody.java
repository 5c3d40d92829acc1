/*
 * Pairs the display data for one card view with an int status. The status values are not defined
 * in this class, and cardViewData is null until set.
 */
package com.common.res.http.bean.server;

public class CardViewBody {
    private CardViewData cardViewData;
    private int status;

    public CardViewData getCardViewData() {
        return cardViewData;
    }

    public int getStatus() {
        return status;
    }

    public void setCardViewData(CardViewData cardViewData) {
        this.cardViewData = cardViewData;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
