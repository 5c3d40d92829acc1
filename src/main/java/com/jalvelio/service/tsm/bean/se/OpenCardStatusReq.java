/*
 * Carries a tsmID and a card result code, whose two named values are given as constants.
 */
package com.jalvelio.service.tsm.bean.se;

public class OpenCardStatusReq {
    public static final int CARD_RESULT_ACTIVATED = 1;
    public static final int CARD_RESULT_UNACTIVATED = 0;

    private String tsmID;
    /**
     * Starts at -1, which matches neither constant, so an unset result can be told apart from
     * CARD_RESULT_UNACTIVATED.
     */
    private int cardResult = -1;

    public int getCardResult() {
        return cardResult;
    }
    public String getTsmID() {
        return tsmID;
    }
    public void setCardResult(int cardResult) {
        this.cardResult = cardResult;
    }
    public void setTsmID(String tsmID) {
        this.tsmID = tsmID;
    }
}
