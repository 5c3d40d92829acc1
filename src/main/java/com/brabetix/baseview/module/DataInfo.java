/*
 * Holds five string fields (apdu, title, callback, action, cardCity), each with a plain getter and
 * setter. Nothing is validated or derived, so any field stays null until its setter runs.
 */
package com.brabetix.baseview.module;

public class DataInfo {
    private String apdu;
    private String title;
    private String callback;
    private String action;
   private String cardCity;

    public String getAction() {
        return action;
    }

    public String getApdu() {
        return apdu;
    }

    public String getCallback() {
        return callback;
    }

    public String getCardCity() {
        return cardCity;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setCardCity(String cardCity) {
        this.cardCity = cardCity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the fields in declaration order, each in single quotes; an unset one shows as 'null',
     * e.g. title='null'.
     */
    @Override
    public String toString() {
        return "DataInfo{" +
                "apdu='" + apdu + '\'' +
                ", title='" + title + '\'' +
                ", callback='" + callback + '\'' +
                ", action='" + action + '\'' +
                ", cardCity='" + cardCity + '\'' +
                '}';
    }
}
