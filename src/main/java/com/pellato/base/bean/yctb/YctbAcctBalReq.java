/*
 * Carries the account balance query request: a user id and an attach string under PostParam keys.
 * attach overrides the BasePostEntity accessors.
 */
package com.pellato.base.bean.yctb;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

/**
 * yct币逹账户当前余额查询
 */
public class YctbAcctBalReq extends BasePostEntity {
    @PostParam("user_id")
    private String user_id;

    @PostParam("attach")
    private String attach;

    /**
     * Overrides both attach accessors so base-class code reads and writes this field.
     */
    @Override
    public String getAttach() {
        return attach;
    }

    public String getUser_id() {
        return user_id;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
