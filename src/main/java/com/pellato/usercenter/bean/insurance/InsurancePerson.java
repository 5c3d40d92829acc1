/*
 * One person on an insurance policy, either holder or insured. Name, card_id and phone are plain
 * strings, null until set, with matching getters and setters.
 */
package com.pellato.usercenter.bean.insurance;

/**
 * 投保人 / 被保险人
 */
public class InsurancePerson {
    private String name;
    private String card_id;
    private String phone;

    public String getName() {
        return name;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
