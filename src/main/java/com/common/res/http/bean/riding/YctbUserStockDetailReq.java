/*
 * Request bean carrying one stock_id string under the @PostParam key stock_id.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.PostParam;

public class YctbUserStockDetailReq extends BasePostEntity
{
    @PostParam("stock_id")
    private String stock_id;

    public String getStock_id()
    {
        return stock_id;
    }

    public void setStock_id(String stock_id)
    {
        this.stock_id = stock_id;
    }
}
