/*
 * Password login request adding phone, password, userpk and userprk to the base request fields.
 */
package com.pellato.base.bean.login;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class PasswordLoginReq extends  BasePostEntity {

    @PostParam
    private String phone;
    @PostParam
    private String password;
    @PostParam
    private String userpk;
    @PostParam
    private String userprk;

    /**
     * The empty constructor still runs BasePostEntity's constructor first, so a stored user id,
     * token and session id are copied before any setter here is called.
     */
    public PasswordLoginReq() {
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserpk() {
        return userpk;
    }

    public String getUserprk() {
        return userprk;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserpk(String userpk) {
        this.userpk = userpk;
    }

    public void setUserprk(String userprk) {
        this.userprk = userprk;
    }
}
