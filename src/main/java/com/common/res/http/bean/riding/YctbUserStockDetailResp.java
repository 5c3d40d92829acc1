/*
 * Response bean holding one TicketStockInfo, checked through isWrong.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.base.CheckInterface;

public class YctbUserStockDetailResp extends BaseResponseEntity implements CheckInterface
{
    private TicketStockInfo stock;

    public TicketStockInfo getStock()
    {
        return stock;
    }

    public void setStock(TicketStockInfo stock)
    {
        this.stock = stock;
    }

    @Override
    public boolean isWrong()
    {
        // Wrong when the stock is absent, so once this returns false getStock is non-null unless
        // setStock is called again.
        return stock == null;
    }
}
