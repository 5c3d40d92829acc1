/*
 * Links one card's CardInfo to a card type and a user id. The no-arg constructor leaves the object
 * fields null and card_type 0 until they are set.
 */
package com.common.res.http.bean.server;

/**
 * 记录卡片的信息
 */

public class CardRecords {
    private CardInfo card_info;//卡信息
    /**
     * A plain int. CardType lists 1, 2, 3 and -1, but nothing here limits the value.
     */
    private int card_type;//实体卡类别
    private String userId;//用户ID

    public CardInfo getCard_info() {
        return card_info;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCard_info(CardInfo card_info) {
        this.card_info = card_info;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CardRecords() {
    }
}
