/*
 * Request body for the overdue query that carries only a user id, sent as the post parameter
 * "user_id".
 */
package com.common.res.http.bean.overdue;

import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbqQrOverdueQryReq extends NoBase64BasePostEntity {

    @PostParam(value = "user_id")
    private String user_id;

    /**
     * Overrides the base class accessor, so code working through NoBase64BasePostEntity reads this
     * field.
     */
    @Override
    public String getUser_id() {
        return user_id;
    }

    @Override
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
