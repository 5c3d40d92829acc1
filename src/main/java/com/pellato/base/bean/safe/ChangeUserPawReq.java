/*
 * Request body for changing the login password, sending the new and old values under the keys
 * given in their @PostParam annotations.
 */
package com.pellato.base.bean.safe;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ChangeUserPawReq extends BasePostEntity {

    @PostParam("n_password")
    private String n_password;//新密码
    @PostParam("o_password")
    private String o_password;//旧密码

    public String getNewpassword() {
        return n_password;
    }

    public String getOldpassword() {
        return o_password;
    }

    public void setNewpassword(String n_password) {
        this.n_password = n_password;
    }

    public void setOldpassword(String o_password) {
        this.o_password = o_password;
    }
}
