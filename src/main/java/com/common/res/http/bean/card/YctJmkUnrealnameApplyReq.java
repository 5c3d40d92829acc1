/*
 * Request body for a card application that bundles the holder's name and ID number, three ID image
 * URLs, a phone, a service password and a user id. Every field is a string tagged with its
 * @PostParam key, which here always matches the field name, and each one is filled through its own
 * setter.
 */
package com.common.res.http.bean.card;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctJmkUnrealnameApplyReq extends BasePostEntity {
    @PostParam("card_num")
    private String card_num;
    @PostParam("idname")
    private String idname;
    @PostParam("idnum")
    private String idnum;
    /**
     * The back, front and other image URLs go out under separate keys, so each must be set on its
     * own; any left unset stays null.
     */
    @PostParam("idurl_back")
    private String idurl_back;
    @PostParam("idurl_front")
    private String idurl_front;
    @PostParam("idurl_other")
    private String idurl_other;
    @PostParam("phone")
    private String phone;
    @PostParam("service_password")
    private String service_password;
    @PostParam("user_id")
    private String user_id;

    public String getCard_num() {
        return card_num;
    }

    public String getIdname() {
        return idname;
    }

    public String getIdnum() {
        return idnum;
    }

    public String getIdurl_back() {
        return idurl_back;
    }

    public String getIdurl_front() {
        return idurl_front;
    }

    public String getIdurl_other() {
        return idurl_other;
    }

    public String getPhone() {
        return phone;
    }

    public String getService_password() {
        return service_password;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setIdname(String idname) {
        this.idname = idname;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setIdurl_back(String idurl_back) {
        this.idurl_back = idurl_back;
    }

    public void setIdurl_front(String idurl_front) {
        this.idurl_front = idurl_front;
    }

    public void setIdurl_other(String idurl_other) {
        this.idurl_other = idurl_other;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setService_password(String service_password) {
        this.service_password = service_password;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
