/*
 * One row of use detail: a name and a time as strings, plus a numeric count and type; it extends
 * BaseResponseEntity though it is held as an element of YctbTicketOrderDetailListResp.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

public class YctbTicketOrderDetailListItem extends BaseResponseEntity
{
    private String useName;
    /**
     * useNumber and useType are ints, so they read 0 when never set.
     */
    private int useNumber;
    /**
     * useTime is kept as the raw string; nothing here parses it.
     */
    private String useTime;
    private int useType;

    public String getUseName()
    {
        return useName;
    }

    public int getUseNumber()
    {
        return useNumber;
    }

    public String getUseTime()
    {
        return useTime;
    }

    public int getUseType()
    {
        return useType;
    }

    public void setUseName(String useName)
    {
        this.useName = useName;
    }

    public void setUseNumber(int useNumber)
    {
        this.useNumber = useNumber;
    }

    public void setUseTime(String useTime)
    {
        this.useTime = useTime;
    }

    public void setUseType(int useType)
    {
        this.useType = useType;
    }
}
