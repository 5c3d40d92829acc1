/*
 * Request carrying an ID number and a user id for the ID-number check, each tagged with its
 * @PostParam key.
 */
package com.common.res.http.bean.childrencard;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class ChildrenCardIdNumberCheckReq extends BasePostEntity {

    /**
     * Its key "user_id" is the same key used by the order create and order query requests.
     */
    @PostParam("user_id")
    private String user_id;
    /**
     * 证件号
     */
    @PostParam("idnum")
    private String idnum;



    public String getIdnum() {
        return idnum;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIdnum(String idnum) {
        this.idnum = idnum;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
