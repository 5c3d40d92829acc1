/*
 * Response bean with quantity and value figures as strings, plus a list of TicketPulls.
 */
package com.common.res.http.bean.riding;

import com.pellato.base.bean.base.BaseResponseEntity;

import java.util.ArrayList;

/**
 * 描述：拉取权益库存记录
 */

public class YctbTicketStockPullListResp extends BaseResponseEntity
{
    /**
     * aval_quantity, face_value and total_quantity are Strings, so any arithmetic needs parsing by
     * the caller; YctbTicketStockQrGenResp keeps aval_quantity as an int.
     */
    private String aval_quantity;
    private String face_value;
    private ArrayList<TicketPulls> pulls;
    private String total_quantity;

    public String getAval_quantity()
    {
        return aval_quantity;
    }

    public String getFace_value()
    {
        return face_value;
    }

    /**
     * Returns the field as is, so it is null when no list was set, unlike the lazy list getters in
     * the other response beans here.
     */
    public ArrayList<TicketPulls> getPulls()
    {
        return pulls;
    }

    public String getTotal_quantity()
    {
        return total_quantity;
    }

    public void setAval_quantity(String aval_quantity)
    {
        this.aval_quantity = aval_quantity;
    }

    public void setFace_value(String face_value)
    {
        this.face_value = face_value;
    }

    public void setPulls(ArrayList<TicketPulls> pulls)
    {
        this.pulls = pulls;
    }

    public void setTotal_quantity(String total_quantity)
    {
        this.total_quantity = total_quantity;
    }
}
