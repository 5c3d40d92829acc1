/*
 * Holds four strings (data, signcode, callback, action), each with a plain getter and setter. data
 * is kept as one string, so any structure inside it must be parsed by the caller.
 */
package com.brabetix.baseview.module;

public class ResponeInfo {
    private String data;
    private String signcode;
    private String callback;
    private String action;

    public String getAction() {
        return action;
    }

    public String getCallback() {
        return callback;
    }

    public String getData() {
        return data;
    }

    public String getSigncode() {
        return signcode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSigncode(String signcode) {
        this.signcode = signcode;
    }

    @Override
    public String toString() {
        // Quotes every field; a null data prints as data='null', not as an empty string.
        return "ResponeInfo{" +
                "data='" + data + '\'' +
                ", signcode='" + signcode + '\'' +
                ", callback='" + callback + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
