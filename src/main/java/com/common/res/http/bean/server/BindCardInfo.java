/*
 * Pairs a CardInfo with an int card type. CardType names 1, 2, 3 and -1, but any int is accepted
 * here.
 */
package com.common.res.http.bean.server;

public class BindCardInfo {
    private CardInfo card_info;//卡片信息
    private int card_type;//卡片类型

    public CardInfo getCard_info() {
        return card_info;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_info(CardInfo card_info) {
        this.card_info = card_info;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }
}
