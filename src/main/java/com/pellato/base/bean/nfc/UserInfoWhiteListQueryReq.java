/*
 * Carries a whitelist query by user id and function id. Unlike the other request classes here, its
 * fields have no PostParam annotations.
 */
package com.pellato.base.bean.nfc;

import com.pellato.base.bean.base.BasePostEntity;

public class UserInfoWhiteListQueryReq extends BasePostEntity {
    private String user_id;
    /**
     * func_id is an int and is 0 until set.
     */
    private int func_id;
    private String attach;

    /**
     * Overrides the base getter and returns this class's own attach field, so calls through
     * BasePostEntity read this value.
     */
    @Override
    public String getAttach() {
        return attach;
    }

    public int getFunc_id() {
        return func_id;
    }

    public String getUser_id() {
        return user_id;
    }

    @Override
    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setFunc_id(int func_id) {
        this.func_id = func_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
