/*
 * Request body for a real-name application on a card, pairing the card number and phone with two
 * image URLs, an NFC flag and two password fields. Each private field is tagged with the
 * @PostParam key it goes out under, and every value is a string set through a plain setter, so a
 * flag such as nfc_flag is passed in its text form.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctJmkRealNameApplyReq extends BasePostEntity {
    @PostParam("card_idnum_url")
    private String card_idnum_url;
    @PostParam("card_num")
    private String card_num;
    @PostParam("card_url")
    private String card_url;
    @PostParam("nfc_flag")
    private String nfc_flag;
    @PostParam("password")
    @Deprecated
    private String password;
    @PostParam("phone")
    private String phone;
    @PostParam("service_password")
    private String service_password;

    public String getCard_idnum_url() {
        return card_idnum_url;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getCard_url() {
        return card_url;
    }

    public String getNfc_flag() {
        return nfc_flag;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getService_password() {
        return service_password;
    }

    public void setCard_idnum_url(String card_idnum_url) {
        this.card_idnum_url = card_idnum_url;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    public void setNfc_flag(String nfc_flag) {
        this.nfc_flag = nfc_flag;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setService_password(String service_password) {
        this.service_password = service_password;
    }
}
