/*
 * Request bean with attach, limit and user_id strings under @PostParam keys of the same names.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctpayQrcodeGendataReq extends BasePostEntity
{
    @PostParam("attach")
    private String attach;
    @PostParam("limit")
    private String limit;
    @PostParam("user_id")
    private String user_id;

    /**
     * Overrides the base accessor to read this class's own attach field.
     */
    @Override
    public String getAttach()
    {
        return attach;
    }

    public String getLimit()
    {
        return limit;
    }

    /**
     * Overrides the base getUserId to read the user_id field, so the camelCase accessor pairs with
     * the snake_case key.
     */
    @Override
    public String getUserId()
    {
        return user_id;
    }

    @Override
    public void setAttach(String attach)
    {
        this.attach = attach;
    }

    public void setLimit(String limit)
    {
        this.limit = limit;
    }

    /**
     * Stores into user_id, the field read back by the getUserId override above.
     */
    @Override
    public void setUserId(String userId)
    {
        this.user_id = userId;
    }
}
