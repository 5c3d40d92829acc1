/*
 * Plain holder for one cloud card, with getters, setters and a toString. Balance and state are
 * ints; the dates, card id, city, record state and token are strings kept as given.
 */
package com.galnelin.hce.sdk.galnelin;

/**
 * 云卡信息：卡号、余额（分）、城市、状态、有效期、登录令牌
 */
public class CardInfo {
    /**
     * As an int, the balance tops out at 2147483647, which is about 21.47 million yuan when
     * counted in fen.
     */
    private int balance;
    private String cardAvailDate;
    private String cardId;
    private String cardStartDate;
    private String city;
    private String recordState;
    /**
     * The numeric state and the text recordState are separate fields, and nothing here keeps them
     * consistent.
     */
    private int state;
    /**
     * The token is stored as given and is read only through getToken and toString.
     */
    private String token;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCardAvailDate() {
        return cardAvailDate;
    }

    public void setCardAvailDate(String cardAvailDate) {
        this.cardAvailDate = cardAvailDate;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardStartDate() {
        return cardStartDate;
    }

    public void setCardStartDate(String cardStartDate) {
        this.cardStartDate = cardStartDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Builds the text from every field in declaration order, including the token; null strings
        // appear as null.
        return "CardInfo{"
                + "balance=" + balance
                + ", cardAvailDate=" + cardAvailDate
                + ", cardId=" + cardId
                + ", cardStartDate=" + cardStartDate
                + ", city=" + city
                + ", recordState=" + recordState
                + ", state=" + state
                + ", token=" + token
                + "}";
    }
}
